package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The ring around an item's image in one live/read state: colour, stroke width and its gap. */
@Keep
@Parcelize
data class BlazeWidgetItemImageContainerBorderStateStyle(
    var visible: Boolean,
    @ColorInt var color: Int,
    var width: BlazeDp,
    var margin: BlazeDp,
) : BlazeParcelable
