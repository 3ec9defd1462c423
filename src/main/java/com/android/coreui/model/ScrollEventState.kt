package com.android.coreui.model

/**
 * One scroll report of a list or pager for analytics: the orientation and the milestone percentage
 * reached, or, for an auto-scrolling pager, its progress, direction and whether the user touched it.
 * What a report does not carry stays null.
 */
data class ScrollEventState(
    val IS_VERTICAL: Boolean? = null,
    val SCROLL_PERCENTAGE: Long? = null,
    val autoScrollDisabled: Boolean? = null,
    val autoScrollProgress: Long? = null,
    val autoScrollDirection: String? = null,
    val autoScrollUserInteracted: Boolean? = null,
)
