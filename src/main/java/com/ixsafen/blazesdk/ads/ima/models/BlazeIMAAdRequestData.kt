package com.ixsafen.blazesdk.ads.ima.models

import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider

/** What an IMA ad is requested with: its ad tag, the custom params sent in `cust_params` and the ad provider. */
data class BlazeIMAAdRequestData(
    val adTag: String?,
    val context: Map<String, String> = emptyMap(),
    val adProvider: BlazeAdProvider? = null,
)
