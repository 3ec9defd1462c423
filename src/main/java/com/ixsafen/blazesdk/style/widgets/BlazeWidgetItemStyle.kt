package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** One widget item: its title, status badge, frame, image, badge and duration label. */
@Keep
@Parcelize
data class BlazeWidgetItemStyle(
    var title: BlazeWidgetItemTitleStyle,
    var statusIndicator: BlazeWidgetItemStatusIndicatorStyle,
    @ColorInt var backgroundColor: Int,
    var padding: BlazeInsets,
    var cornerRadius: BlazeDp,
    var elevation: Float?,
    var image: BlazeWidgetItemImageStyle,
    var badge: BlazeWidgetItemBadgeStyle,
    var durationElement: BlazeWidgetItemDurationElementStyle,
) : BlazeParcelable
