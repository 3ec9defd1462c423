/*
 * Top, bottom and default section positions with type strings; @Keep stops shrinking from removing
 * them.
 */
package com.android.coreui.model

import androidx.annotation.Keep

@Keep
sealed class SectionPosition(val type: String) {
    @Keep
    object TopPosition : SectionPosition("TOP")
    @Keep
    object BottomPosition : SectionPosition("BOTTOM")
    @Keep
    object DefaultPosition : SectionPosition("default")
}
