/*
 * Holds the styling for a widget item's status indicator: its position, visibility, margins and
 * padding, plus one state style for each pairing of live or not live with read or unread.
 */
package com.ixsafen.blazesdk.style.widgets

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.utils.BlazeParcelable

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@StabilityInferred(parameters = 0)
public data class BlazeWidgetItemStatusIndicatorStyle(
    public var position: BlazeObjectPositioning,
    public var isVisible: Boolean,
    public var margins: BlazeInsets,
    public var padding: BlazeInsets,
    public var liveUnreadState: BlazeWidgetItemStatusIndicatorStateStyle,
    public var liveReadState: BlazeWidgetItemStatusIndicatorStateStyle,
    public var unreadState: BlazeWidgetItemStatusIndicatorStateStyle,
    public var readState: BlazeWidgetItemStatusIndicatorStateStyle
) : BlazeParcelable
