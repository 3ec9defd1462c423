// Stand-in for the Ad Manager ad request (the ad service is not served): it keeps the custom
// targeting the app sets.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>) {

    class Builder {
        private val targeting = mutableMapOf<String, String>()

        fun addCustomTargeting(key: String, value: String): Builder = apply { targeting[key] = value }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(targeting.toMap())
    }
}
