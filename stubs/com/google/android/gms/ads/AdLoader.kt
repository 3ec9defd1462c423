// Stand-in for the older Mobile Ads API's native ad loader (the ad service is not served): every
// load ends in "no fill", reported to its listener; no template ad is delivered.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class AdLoader private constructor(private val adListener: AdListener) {

    fun loadAd(request: PublisherAdRequest) {
        // Reported before loadAd returns; the SDK reports the failure later, on the main thread.
        adListener.onAdFailedToLoad(LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."))
    }

    class Builder(context: Context, adUnitId: String) {
        private var adListener = AdListener()

        fun forCustomTemplateAd(
            templateId: String,
            loadedListener: NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener,
            clickListener: NativeCustomTemplateAd.OnCustomClickListener?
        ): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }

        fun build(): AdLoader = AdLoader(adListener)
    }
}
