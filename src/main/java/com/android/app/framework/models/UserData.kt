/*
 * Carries the user's personalization favorites, which must be passed even if null, and an optional
 * birthday.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
class UserData(
    val personalization: UserFavorites?,
    val birthday: String? = null
)
