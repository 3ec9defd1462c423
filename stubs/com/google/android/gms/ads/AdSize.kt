// Stand-in for the Google Mobile Ads banner size (the ad service is not served).
package com.google.android.gms.ads

data class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The older API's full-width banner of automatic height. */
        @JvmField
        val SMART_BANNER = AdSize(-1, -2)

        /** An anchored adaptive banner [width] dp wide, at the standard banner height of 50 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: android.content.Context, width: Int) = AdSize(width, 50)
    }
}
