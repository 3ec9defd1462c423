// Stand-in for the Google Mobile Ads load error (the ad service is not served). It has no underlying
// cause: the stand-in's loads fail by themselves.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    val cause: AdError? get() = null

    /** The response's details; none, as no request reaches a server. */
    val responseInfo: ResponseInfo? get() = null

    override fun toString(): String = "LoadAdError(code=$code, message=$message)"

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
