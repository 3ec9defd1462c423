/*
 * Sport record in which only code may be null; both image URLs and all other fields are required.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class SportEntity(
    val code: String?,
    val name: String,
    val imageUrl: String,
    val imageUrlDark: String,
    val odfCode: String,
    val englishSlug: String,
    val gameType: String,
    val isParalympic: Boolean
)
