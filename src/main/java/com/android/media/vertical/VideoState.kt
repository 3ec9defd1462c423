/*
 * Text shown for one card and a flag that marks the last card.
 */
package com.android.media.vertical

data class VideoState(
    val title: String = "",
    val description: String = "",
    val isLast: Boolean = false
)
