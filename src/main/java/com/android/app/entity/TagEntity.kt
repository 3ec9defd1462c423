/*
 * Pairs a slug with a text string; @Keep stops R8 from renaming it.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class TagEntity(
    val slug: String,
    val text: String
)
