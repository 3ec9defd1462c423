/*
 * Receives analytics events and page views from the FanZone SDK and only writes each name and its
 * properties to the log at verbose level, under the Fanhub tag.
 */
package com.android.app.framework.manager.sdk

import com.fanhubmedia.fanzone_sdk.data.FanZoneAnalyticsEvent
import com.fanhubmedia.fanzone_sdk.data.FanZoneAnalyticsListener
import com.fanhubmedia.fanzone_sdk.data.FanZoneAnalyticsPage
import timber.log.Timber

class FanhubAnalyticsListener : FanZoneAnalyticsListener {

    override fun trackEvent(event: FanZoneAnalyticsEvent) {
        Timber.tag("Fanhub").v("trackEvent: ${event.name}, ${event.properties}")
    }

    override fun trackPage(page: FanZoneAnalyticsPage) {
        Timber.tag("Fanhub").v("trackPage: ${page.name}, ${page.properties}")
    }
}
