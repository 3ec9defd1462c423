/*
 * Holds one label with the font and colour that setParts applies.
 */
package com.android.app.ui.ext

import androidx.annotation.ColorRes
import androidx.annotation.FontRes

data class TextViewPart(
    val label: String,
    @FontRes val fontRes: Int,
    @ColorRes val colorRes: Int
)
