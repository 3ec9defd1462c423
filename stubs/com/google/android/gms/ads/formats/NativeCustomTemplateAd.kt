// Stand-in for the older Mobile Ads API's custom native ad (the ad service is not served): its
// template's assets by name. The stand-in's loader delivers none.
package com.google.android.gms.ads.formats

import android.graphics.drawable.Drawable
import android.net.Uri

interface NativeCustomTemplateAd {
    val availableAssetNames: List<String>

    fun getText(assetName: String): CharSequence?

    fun getImage(assetName: String): Image?

    fun destroy()

    interface Image {
        val uri: Uri?
        val drawable: Drawable?
    }

    interface OnCustomTemplateAdLoadedListener {
        fun onCustomTemplateAdLoaded(ad: NativeCustomTemplateAd?)
    }

    interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomTemplateAd?, assetName: String?)
    }
}
