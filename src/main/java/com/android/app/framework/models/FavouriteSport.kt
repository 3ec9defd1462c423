/*
 * Holds one favourite sport; odfCode is required, the other two may be null.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
data class FavouriteSport(
    val ocsCode: String?,
    val odfCode: String,
    var GameType: String?
)
