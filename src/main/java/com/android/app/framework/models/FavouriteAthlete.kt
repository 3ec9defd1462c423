/*
 * Holds one favourite athlete, identified only by a non-null code.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
data class FavouriteAthlete(
    val ocsCode: String
)
