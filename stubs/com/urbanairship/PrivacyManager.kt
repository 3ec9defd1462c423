// Stand-in for the Airship privacy manager (the push SDK is not served): it keeps the enabled
// features.
package com.urbanairship

class PrivacyManager {
    /**
     * Starts empty, so every feature reads as disabled until enabled, whereas Airship enables all
     * features by default.
     */
    private val enabled = mutableSetOf<Feature>()

    fun enable(vararg features: Feature) {
        enabled += features
    }

    fun disable(vararg features: Feature) {
        enabled -= features.toSet()
    }

    fun isEnabled(feature: Feature): Boolean = feature in enabled

    enum class Feature { ANALYTICS }
}
