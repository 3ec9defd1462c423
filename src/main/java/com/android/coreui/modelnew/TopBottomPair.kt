package com.android.coreui.modelnew

import com.android.coreui.model.SectionType

/**
 * Both sides default to SectionType.None, so TopBottomPair() describes a pair with no specific
 * section types.
 */
class TopBottomPair(
    private val top: SectionType = SectionType.None,
    private val bottom: SectionType = SectionType.None
) {
    fun getTop(): SectionType = top
    fun getBottom(): SectionType = bottom
}
