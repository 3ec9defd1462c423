/*
 * Pairs a competition code with an rscCode; @Keep stops shrinking tools from stripping or renaming
 * it.
 */
package com.android.app.entity.gigya

import androidx.annotation.Keep

@Keep
data class BookmarkEvent(
    val competitionCode: String,
    val rscCode: String,
)
