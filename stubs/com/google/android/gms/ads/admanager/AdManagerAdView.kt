// Stand-in for the Ad Manager banner view (the ad service is not served): an empty view whose
// every load ends in "no fill", reported to its listener.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView(context: Context) : FrameLayout(context) {

    var adUnitId: String = ""
    var adListener: AdListener = AdListener()
    var adSizes: List<AdSize> = emptyList()
        private set

    fun setAdSizes(vararg sizes: AdSize) {
        adSizes = sizes.toList()
    }

    /** The size of the loaded ad; null while none is loaded (never, here). */
    val adSize: AdSize? get() = null

    fun resume() = Unit

    fun pause() = Unit

    fun destroy() {
        adListener = AdListener()
    }

    fun loadAd(request: AdManagerAdRequest) {
        // Reported before loadAd returns, where the SDK reports the failure later, on the main
        // thread.
        adListener.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."))
    }
}
