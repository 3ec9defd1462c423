package com.ixsafen.blazesdk.widgets.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A class representing a widget item style fetched from the remote API.
 *
 * @property title title style related data.
 * @property statusIndicator status indicator style related data.
 * @property backgroundColor widget item background color.
 * @property cornerRadius widget item corner radius.
 */
@Keep
internal data class WidgetItemStyleRemoteDto(
    @SerializedName("title") var title: WidgetItemTitleStyleRemoteDto?,
    @SerializedName("statusIndicator") var statusIndicator: WidgetItemStatusIndicatorStyleRemoteDto?,
    @SerializedName("backgroundColor") var backgroundColor: String?,
    @SerializedName("cornerRadius") var cornerRadius: Float?,
    @SerializedName("image") var image: WidgetItemImageStyleRemoteDto?,
    @SerializedName("paddings") var paddings: InsetsRemoteDto?,
    @SerializedName("badge") var badge: WidgetItemBadgeStyleRemoteDto?,
    @SerializedName("cornerRadiusRatio") var cornerRadiusRatio: OverridableValueRemoteDto<Float>?,
)
