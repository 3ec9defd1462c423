// Stand-in for the Google Mobile Ads listener (the ad service; the SDK version the code is written
// for, with LoadAdError, is not served). Every callback does nothing unless overridden.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
    open fun onAdOpened() {}
}
