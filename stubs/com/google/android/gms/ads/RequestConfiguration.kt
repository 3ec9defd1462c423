// Stand-in for the Google Mobile Ads request configuration (the ad service is not served): it keeps
// the test device ids.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(ids: List<String>): Builder = apply { testDeviceIds = ids.toList() }

        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds)
    }
}
