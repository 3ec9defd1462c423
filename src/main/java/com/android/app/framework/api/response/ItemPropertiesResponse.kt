/*
 * Groups an item's display settings from JSON: hiding options, view, widget properties and ads.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Note that widget is filled from the JSON key view, not widget.
 */
data class ItemPropertiesResponse(
    @SerializedName("hideAudioSdkDisabled")
    val hideAudioSdkDisabled: Boolean? = null,

    @SerializedName("hideIf")
    val hideIf: String? = null,

    @SerializedName("view")
    val widget: String? = null,

    @SerializedName("widgetProperties")
    val widgetProperties: ItemWidgetPropertiesResponse? = null,

    @SerializedName("ads")
    val ads: ItemAdsProperties? = null
)
