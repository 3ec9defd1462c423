package com.ixsafen.blazesdk.ads.custom_native.models

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

/**
 * Data class that contains the ad information and the extra info
 * @param adInfo ad information model responsible for ads
 * @param extraInfo extra info model containing additional info related to blaze content
 */
@Keep
data class BlazeAdRequestData(
    val adInfo: BlazeAdInfoModel?,
    var extraInfo: BlazeContentExtraInfo? = null,
)
