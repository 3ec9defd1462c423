/*
 * Every field defaults to null, so a model can be built with no arguments; equality compares all
 * fields, nested AnalyticsData included.
 */
package com.ixsafen.blazesdk.ads.custom_native.models

/** A custom native ad placed among a player's items, with what its analytics events report. */
internal data class BlazeGoogleCustomNativeAdModel(
    val analyticsData: AnalyticsData? = null,
    val adInsertionLogicForAnalytics: String? = null,
    val adIndex: Int? = null,
) {
    data class AnalyticsData(
        val advertiserName: String? = null,
        val advertiserId: String? = null,
        val campaignId: String? = null,
        val campaignName: String? = null,
        val adServer: String? = null,
    )
}
