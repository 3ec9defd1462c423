/*
 * Carries one banner request into createAndLoadAdBannerView; @Keep stops shrinking from renaming
 * or dropping the class and its size enum.
 */
package com.ixsafen.blazesdk.ads.banners

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

/**
 * What a Google Ad Manager banner request is made with: the ad unit, the banner size and the extra info of the
 * content it shows beside.
 */
@Keep
data class BlazeGAMBannerAdsRequestData(
    val adUnitId: String,
    val adSize: AdSize,
    val extraInfo: BlazeContentExtraInfo,
) {
    @Keep
    enum class AdSize { Banner, LargeBanner }
}
