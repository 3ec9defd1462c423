/*
 * An implementation builds a banner view from request data and reports events through onEvent; the
 * extension below maps those events to analytics actions.
 */
package com.ixsafen.blazesdk.ads.banners

import android.content.Context
import android.view.View
import com.ixsafen.blazesdk.analytics.enums.EventActionName

/** The GAM add-on's banner loader, which the add-on registers with the SDK; without it no banner shows. */
interface BlazeGAMBannerHandler {
    fun createAndLoadAdBannerView(
        context: Context,
        requestData: BlazeGAMBannerAdsRequestData,
        onEvent: (eventType: BlazeGAMBannerHandlerEventType, adUnitId: String) -> Unit,
    ): View?
}

/** The analytics event (if any) a banner's event is reported as. */
internal fun BlazeGAMBannerHandlerEventType.toAnalyticEventActionName(): EventActionName? = when (this) {
    // Only impressions and clicks map to analytics actions; requests and loads yield null.
    BlazeGAMBannerHandlerEventType.AD_IMPRESSION -> EventActionName.AD_VIEW
    BlazeGAMBannerHandlerEventType.AD_CLICKED -> EventActionName.AD_CLICK
    // The when has no else branch, so a new enum constant breaks compilation until it is mapped
    // here.
    BlazeGAMBannerHandlerEventType.AD_REQUESTED, BlazeGAMBannerHandlerEventType.AD_LOADED -> null
}
