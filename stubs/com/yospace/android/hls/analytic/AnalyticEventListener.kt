// Stand-in for the Yospace SDK (server-side ad insertion; not in the tree, not served): only the members the player SDK calls.
package com.yospace.android.hls.analytic

import com.yospace.android.hls.analytic.advert.AdBreak
import com.yospace.android.hls.analytic.advert.Advert
import com.yospace.android.xml.VastPayload
import com.yospace.android.xml.VmapPayload

/** Hears the ad analytics of a session. */
interface AnalyticEventListener {
    fun onAdvertBreakEnd(adBreak: AdBreak?)
    fun onAdvertBreakStart(adBreak: AdBreak?)
    fun onAdvertEnd(advert: Advert?)
    fun onAdvertStart(advert: Advert?)
    fun onTimelineUpdateReceived(vmapPayload: VmapPayload?)
    fun onTrackingUrlCalled(advert: Advert, type: String?, url: String?)
    fun onVastReceived(vastPayload: VastPayload?)
}
