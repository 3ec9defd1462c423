package com.ixsafen.blazesdk.ads.models.ui

import androidx.annotation.Keep

import com.ixsafen.blazesdk.app_configurations.models.ads.AdsConfiguration

import kotlin.jvm.JvmField

/**
 * Data class encapsulating information about an advertisement campaign.
 *
 * @property googleAdManagerId The unique identifier for Google Ad Manager.
 * @property adUnitId The ad unit identifier associated with the campaign.
 * @property formatId The format identifier associated with the campaign.
 * @property type The type of ad campaign, represented by [AdInfoType].
 * @property context Additional contextual information related to the ad.
 * @property adsConfig The configuration for the ads.
 */
data class BlazeAdInfoModel(
    @Keep @JvmField val googleAdManagerId: String = "",
    @Keep @JvmField val adUnitId: String = "",
    @Keep @JvmField val formatId: String = "",
    @Keep @JvmField val context: Map<String, String> = emptyMap(),
    val type: AdInfoType,
    val tag: String? = null,
    val adsConfig: AdsConfiguration = AdsConfiguration(emptyList(), emptyList(), emptyList()),
    val adProvider: BlazeAdProvider? = null,
    val backofficeCampaignData: String? = null,
)
