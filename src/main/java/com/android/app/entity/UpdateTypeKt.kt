/*
 * Picks an analytics message for a consent pair: a special territory on the second entry takes
 * priority, otherwise the message depends on whether each side has any consent.
 */
package com.android.app.entity

fun ConsentPair.updateType(): AnalyticsMessage {
    return when {
        second.isSpecialTerritory -> {
            // Special territory: the message depends on which side carries a state value
            if (second.stateValue != null) {
                // A state value on the second entry wins even when the first also carries one.
                AnalyticsMessage.ForcedAnonymousIdMessage
            } else if (first?.stateValue != null) {
                AnalyticsMessage.RestoredAnonymousIdMessage
            } else {
                AnalyticsMessage.AnalyticsSpecialCountryMessage
            }
        }
        // Example: no consent on the first and some on the second gives the will-enable message.
        second.hasAnyConsent() && !first.hasAnyConsent() -> AnalyticsMessage.AnalyticsWillEnableMessage
        !second.hasAnyConsent() && first.hasAnyConsent() -> AnalyticsMessage.AnalyticsWillDisableMessage
        second.hasAnyConsent() && first.hasAnyConsent() -> AnalyticsMessage.AnalyticsEnabledDefaultMessage
        !second.hasAnyConsent() && !first.hasAnyConsent() -> AnalyticsMessage.AnalyticsDisabledDefaultMessage
        else -> {
            AnalyticsMessage.AnalyticsUnknownMessage
        }
    }
}
