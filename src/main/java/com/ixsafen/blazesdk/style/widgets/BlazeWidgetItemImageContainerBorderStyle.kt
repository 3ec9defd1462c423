package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The image ring: one style per live/read state. */
@Keep
@Parcelize
data class BlazeWidgetItemImageContainerBorderStyle(
    var isVisible: Boolean,
    var liveUnreadState: BlazeWidgetItemImageContainerBorderStateStyle,
    var liveReadState: BlazeWidgetItemImageContainerBorderStateStyle,
    var readState: BlazeWidgetItemImageContainerBorderStateStyle,
    var unreadState: BlazeWidgetItemImageContainerBorderStateStyle,
) : BlazeParcelable
