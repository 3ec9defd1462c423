/*
 * Holds one favorite team entry as a nullable code and game type pair.
 */
package com.android.app.framework.models

import androidx.annotation.Keep

@Keep
data class FavoriteTeam(
    var nocCode: String?,
    var gameType: String?
)
