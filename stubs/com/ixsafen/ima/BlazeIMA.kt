// Stand-in for the short-video SDK's IMA ads add-on entry (an ad service that is not served): it
// records that ads were enabled and serves no ads.
package com.ixsafen.ima

object BlazeIMA {
    var isAdsEnabled: Boolean = false
        private set

    fun enableAds() {
        isAdsEnabled = true
    }
}
