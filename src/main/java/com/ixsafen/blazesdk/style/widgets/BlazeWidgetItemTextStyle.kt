package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** Text look of a widget item element: font, colours, size, line cap and gravity. */
@Keep
@Parcelize
data class BlazeWidgetItemTextStyle(
    @FontRes var fontResId: Int?,
    @ColorInt var backgroundColor: Int?,
    @ColorInt var textColor: Int,
    var textSize: Float,
    var letterSpacing: Float?,
    var maxLines: Int,
    var gravity: Int,
) : BlazeParcelable
