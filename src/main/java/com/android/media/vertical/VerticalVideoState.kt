/*
 * Immutable snapshot of the feed, with per-card states and nullable current and start indices that
 * are null by default.
 */
package com.android.media.vertical

import kotlin.collections.emptyList

data class VerticalVideoState(
    val cards: List<VideoState> = emptyList(),
    val currentIndex: Int? = null,
    val startIndex: Int? = null,
    val showVerticalVideoSwipeAnimation: Boolean = false,
    )
