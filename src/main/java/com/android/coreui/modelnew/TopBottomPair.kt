package com.android.coreui.modelnew

import com.android.coreui.model.SectionType

/**
 * Both sides default to SectionType.DEFAULT, so TopBottomPair() describes a pair with no specific
 * section types.
 */
class TopBottomPair(
    private val top: SectionType = SectionType.DEFAULT,
    private val bottom: SectionType = SectionType.DEFAULT
) {
    fun getTop(): SectionType = top
    fun getBottom(): SectionType = bottom
}
