// Stand-in for the Google Mobile Ads response info (the ad service is not served).
package com.google.android.gms.ads

class ResponseInfo(val responseId: String?) {
    override fun toString(): String = "ResponseInfo(responseId=$responseId)"
}
