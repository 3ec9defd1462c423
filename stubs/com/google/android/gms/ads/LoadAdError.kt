// Stand-in for the Google Mobile Ads load error (the ad service is not served).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String) {
    override fun toString(): String = "LoadAdError(code=$code, message=$message)"

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
