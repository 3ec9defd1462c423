package com.ixsafen.blazesdk.ads.models.ui

import androidx.annotation.Keep

import com.ixsafen.blazesdk.ads.banners.BlazeGAMBannerAdsRequestData

/**
 * Represents banner ad information that can be converted into Ad Request data.
 *
 * @property adUnitId The identifier of the ad unit.
 * @property size The name of the banner size; "Banner" and "LargeBanner" are supported.
 */
@Keep
data class BlazeBannerAdInfo(
    val adUnitId: String?,
    val size: String?,
) {
    /**
     * Converts [BlazeBannerAdInfo] to [BlazeGAMBannerAdsRequestData].
     *
     * @return [BlazeGAMBannerAdsRequestData] or null if data is incomplete.
     */
    fun asRequestData(extraInfo: BlazeContentExtraInfo): BlazeGAMBannerAdsRequestData? {
        val adUnitId = this.adUnitId
        // Matching is exact and case-sensitive; any other size name, including null, gives no
        // request.
        val size =
            when (this.size) {
                "Banner" -> BlazeGAMBannerAdsRequestData.AdSize.Banner
                "LargeBanner" -> BlazeGAMBannerAdsRequestData.AdSize.LargeBanner
                else -> null
            }
        // Both values must be present. Otherwise null is returned rather than a partial request,
        // so callers must handle a missing banner.
        return if (adUnitId != null && size != null) {
            BlazeGAMBannerAdsRequestData(adUnitId, size, extraInfo)
        } else {
            null
        }
    }
}
