package com.ixsafen.blazesdk.style.widgets

import androidx.annotation.Keep
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/** The item title: where it sits and its text style once the item was read and while unread. */
@Keep
@Parcelize
data class BlazeWidgetItemTitleStyle(
    var isVisible: Boolean,
    var position: BlazeObjectPositioning,
    var margins: BlazeInsets,
    var readState: BlazeWidgetItemTextStyle,
    var unreadState: BlazeWidgetItemTextStyle,
) : BlazeParcelable
