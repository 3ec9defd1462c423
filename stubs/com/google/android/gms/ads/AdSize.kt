// Stand-in for the Google Mobile Ads banner size (the ad service is not served).
package com.google.android.gms.ads

data class AdSize(val width: Int, val height: Int)
