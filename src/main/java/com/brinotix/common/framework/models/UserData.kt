/*
 * Custom user data: nested favourites and an optional birthday string.
 */
package com.brinotix.common.framework.models

import androidx.annotation.Keep

@Keep
class UserData(val personalization: UserFavorites?, val birthday: String? = null)
