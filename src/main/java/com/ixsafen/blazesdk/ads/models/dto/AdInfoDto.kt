/*
 * Parses an ad slot attached to content: its kind, custom params, matching ads rule as
 * AdsConfigurationsDto, provider, campaign data and ad server ids.
 */
package com.ixsafen.blazesdk.ads.models.dto

import androidx.annotation.Keep
import com.ixsafen.blazesdk.ads.models.ui.AdInfoType
import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfigurationsDto

/** An ad slot as the API returns it with content; every field is nullable, so a partial slot still parses. */
@Keep
internal data class AdInfoDto(
    val type: AdInfoType?,
    val context: Map<String, String>?,
    val configuration: AdsConfigurationsDto?,
    val adProvider: AdProviderDto?,
    val backofficeCampaignData: String?,
    val googleAdManagerId: String?,
    val adUnitId: String?,
    val formatId: String?,
    val tag: String?,
)

@Keep
internal enum class AdProviderDto { ANIVIEW }
