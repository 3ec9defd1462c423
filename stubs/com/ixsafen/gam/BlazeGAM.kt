// Stand-in for the short-video SDK's Google Ad Manager add-on (an ad service that is not served):
// it records what the app enables and serves no ads.
package com.ixsafen.gam

import android.app.Application
import com.ixsafen.gam.custom_native.BlazeGAMCustomNativeAdsDefaultConfig

object BlazeGAM {
    var customNativeAdsConfig: BlazeGAMCustomNativeAdsDefaultConfig? = null
        private set

    var isBannerAdsEnabled: Boolean = false
        private set

    fun enableCustomNativeAds(application: Application, config: BlazeGAMCustomNativeAdsDefaultConfig) {
        customNativeAdsConfig = config
    }

    fun enableBannerAds(application: Application) {
        isBannerAdsEnabled = true
    }
}
