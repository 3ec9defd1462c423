package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The item badge: placement and one style per live/read state. */
@Keep
@Parcelize
data class BlazeWidgetItemBadgeStyle(
    var isVisible: Boolean,
    var position: BlazeObjectPositioning,
    var margins: BlazeInsets,
    var padding: BlazeInsets,
    var liveUnreadState: BlazeWidgetItemBadgeStateStyle,
    var liveReadState: BlazeWidgetItemBadgeStateStyle,
    var unreadState: BlazeWidgetItemBadgeStateStyle,
    var readState: BlazeWidgetItemBadgeStateStyle,
) : BlazeParcelable
