package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.OlySectionLayout

/**
 * Determines if this layout is one of the 3 vertical videos story layouts.
 */
fun OlySectionLayout.isVerticalVideosLayout() =
    this == OlySectionLayout.VerticalVideosStoryGridLayout ||
        this == OlySectionLayout.VerticalVideosStoryRowCirclesLayout ||
        this == OlySectionLayout.VerticalVideosStoryRowRectanglesLayout
