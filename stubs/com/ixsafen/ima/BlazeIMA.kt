// Stand-in for the short-video SDK's IMA ads add-on entry (an ad service that is not served): it
// records that ads were enabled, with the app's delegate, in the add-on's handler; no ads are served.
package com.ixsafen.ima

object BlazeIMA {
    var isAdsEnabled: Boolean = false
        private set

    internal var handler: ImaHandler? = null
        private set

    fun enableAds(delegate: BlazeIMADelegate? = null) {
        isAdsEnabled = true
        handler = ImaHandler(delegate)
    }
}
