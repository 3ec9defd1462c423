/*
 * Returns the first consent entry whose territory flag and two consent flags all match the inputs,
 * or null if no entry matches.
 */
package com.android.app.entity

fun List<ConsentEntity>.findConsentMatch(
    isSpecialTerritory: Boolean,
    consentsMap: Map<String, Int>
): ConsentEntity? {
    // A key that is absent or maps to any value other than 1 counts as false.
    val performance = consentsMap["C0002"] == 1
    val marketing = consentsMap["C0004"] == 1

    return firstOrNull {
        it.isSpecialTerritory == isSpecialTerritory &&
                it.isPerformanceConsent == performance &&
                it.isMarketingConsent == marketing
    }
}
