package com.priritra.olympics.components.presentation.composables

/**
 * Class to store information about scrolling state of a lazy list.
 *
 * @property scrollingOffset The current scroll offset
 * @property visibleKeys The list of visible item keys at the current scroll position, or null if not available
 */
data class LazyListInfo(
    val scrollingOffset: Int,
    val visibleKeys: List<String>?,
)
