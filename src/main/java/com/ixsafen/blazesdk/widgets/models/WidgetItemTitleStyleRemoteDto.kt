package com.ixsafen.blazesdk.widgets.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A class representing a widget item title style fetched from the remote API.
 *
 * @property isVisible boolean parameter indicating if the title is visible or not.
 * @property position position of the title.
 * @property margins margins for the title.
 * @property unreadState text style of the title for unread state.
 * @property readState text style of the title for read state.
 */
@Keep
internal data class WidgetItemTitleStyleRemoteDto(
    @SerializedName("isVisible") var isVisible: Boolean?,
    @SerializedName("position") var position: ObjectPositioningRemoteDto?,
    @SerializedName("margins") var margins: InsetsRemoteDto?,
    @SerializedName("unreadState") var unreadState: WidgetItemTextStyleRemoteDto?,
    @SerializedName("readState") var readState: WidgetItemTextStyleRemoteDto?,
)
