// Stand-in for Huawei's install referrer API (com.huawei.hms:ads-installreferrer, on Huawei's registry only),
// which the Branch SDK reads alongside the Play Store's: this machine has no App Gallery service, so a
// connection ends at once as "service unavailable" and no referrer is read.
package com.huawei.hms.ads.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

class InstallReferrerClient private constructor() {

    fun startConnection(listener: InstallReferrerStateListener) =
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE)

    fun endConnection() {}

    /**
     * Unlike Huawei's client, which returns the referrer details once connected, this stub always
     * throws.
     */
    fun getInstallReferrer(): ReferrerDetails = throw IllegalStateException("Not connected: no App Gallery service")

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = InstallReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
