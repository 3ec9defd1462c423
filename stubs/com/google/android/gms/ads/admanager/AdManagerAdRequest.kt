// Stand-in for the Ad Manager ad request (the ad service is not served): it keeps the custom
// targeting the app sets.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor(val customTargeting: Map<String, String>, val networkExtras: Map<Class<*>, android.os.Bundle>) {

    class Builder {
        private val targeting = mutableMapOf<String, String>()
        private val extras = mutableMapOf<Class<*>, android.os.Bundle>()

        /** Extras for a mediation adapter (the adapter's class names them). */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, bundle: android.os.Bundle): Builder = apply { extras[adapterClass] = bundle }

        fun addCustomTargeting(key: String, value: String): Builder = apply { targeting[key] = value }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(targeting.toMap(), extras.toMap())
    }
}
