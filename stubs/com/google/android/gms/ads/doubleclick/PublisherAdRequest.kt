// Stand-in for the older Mobile Ads API's Ad Manager request (the ad service is not served): it keeps
// the custom targeting the app sets.
package com.google.android.gms.ads.doubleclick

class PublisherAdRequest private constructor(val customTargeting: Map<String, List<String>>) {

    class Builder {
        private val targeting = mutableMapOf<String, List<String>>()

        fun addCustomTargeting(key: String, value: String): Builder = apply { targeting[key] = listOf(value) }

        fun addCustomTargeting(key: String, values: List<String>): Builder = apply { targeting[key] = values }

        fun build(): PublisherAdRequest = PublisherAdRequest(targeting.toMap())
    }
}
