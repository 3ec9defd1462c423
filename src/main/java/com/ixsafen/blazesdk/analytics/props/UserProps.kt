package com.ixsafen.blazesdk.analytics.props

/** Who an event is about; both ids are replaced while the user is not tracked. */
data class UserProps(var external_user_id: String? = null, var generated_user_id: String? = null)
