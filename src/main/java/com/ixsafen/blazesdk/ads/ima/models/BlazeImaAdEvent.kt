package com.ixsafen.blazesdk.ads.ima.models

import com.google.ads.interactivemedia.v3.api.Ad
import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType

/** An event of an IMA ad, with the ad it is about (none for [BlazeIMAHandlerEventType.AD_REQUESTED]). */
data class BlazeImaAdEvent(
    val ad: Ad?,
    val type: BlazeIMAHandlerEventType,
)
