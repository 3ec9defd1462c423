// Stand-in for the Google Mobile Ads error (the ad service is not served): a code and a message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
