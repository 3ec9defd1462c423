package com.brinotix.common.framework.models

/** True when there is no user, no profile, or the profile's country is null or empty. */
fun GigyaUser?.isCountryMissing(): Boolean = this?.profile?.country?.isEmpty() ?: true
