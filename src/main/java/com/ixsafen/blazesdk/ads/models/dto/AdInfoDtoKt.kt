/*
 * Turns an ad DTO into the UI ad model, or null when the type or a field its type requires is
 * missing. Shared values are resolved first; the type then picks which identifiers are required
 * and copied.
 */
package com.ixsafen.blazesdk.ads.models.dto

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdInfoModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider
import com.ixsafen.blazesdk.app_configurations.models.ads.parseAdsConfigurations

// region Ad's conversion extensions
internal fun AdInfoDto.toBlazeAdInfoModel(): BlazeAdInfoModel? {
    // With no type no branch applies, so the ad is dropped.
    val type = type ?: return null
    val context = context ?: emptyMap()
    // listOfNotNull gives an empty list when configuration is null.
    val adsConfig = listOfNotNull(configuration).parseAdsConfigurations()
    val adProvider = adProvider?.let {
        when (it) {
            AdProviderDto.ANIVIEW -> BlazeAdProvider.ANIVIEW
        }
    }
    val backofficeCampaignData = backofficeCampaignData

    return when (type) {
        AdInfoType.IMA -> {
            // Each IMA identifier is required; any missing one yields null.
            val googleAdManagerId = googleAdManagerId ?: return null
            val adUnitId = adUnitId ?: return null
            val formatId = formatId ?: return null

            BlazeAdInfoModel(
                googleAdManagerId = googleAdManagerId,
                adUnitId = adUnitId,
                formatId = formatId,
                context = context,
                type = type,
                adsConfig = adsConfig,
                backofficeCampaignData = backofficeCampaignData,
            )
        }
        AdInfoType.CUSTOM_NATIVE -> {
            val tag = tag ?: return null

            // Ad manager identifiers keep their defaults here.
            BlazeAdInfoModel(
                context = context,
                type = type,
                tag = tag,
                adsConfig = adsConfig,
                adProvider = adProvider,
                backofficeCampaignData = backofficeCampaignData,
            )
        }
    }
}
// endregion
