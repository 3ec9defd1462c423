/*
 * Immutable snapshot of a user's consent flags, with optional anonymous-ID and identify settings
 * and a list of trackers.
 */
package com.android.app.entity

data class ConsentEntity(
    val isSpecialTerritory: Boolean,
    val isPerformanceConsent: Boolean,
    val isMarketingConsent: Boolean,
    val anonymousIdDefinition: String? = null,
    val identifyProperties: Map<String, Any>? = null,
    val trackerList: List<AnalyticsProvider> = listOf()
) {
    /**
     * Shallow copy: the new object shares the same identifyProperties map and trackerList as the
     * original.
     */
    fun duplicate(): ConsentEntity = copy()

    override fun toString(): String {
        // trackerList does not appear in this text.
        return "isSpecialTerritory: $isSpecialTerritory, isPerformanceConsent: $isPerformanceConsent, isMarketingConsent: $isMarketingConsent, " +
                "anonymousIdDefinition: $anonymousIdDefinition, " +
                "identifyProperties: $identifyProperties"
    }

    companion object {
        const val CONSENT_GROUP_ID_FIRST = "C0002"
        const val CONSENT_GROUP_ID_SECOND = "C0004"
    }
}
