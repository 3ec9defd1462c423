/*
 * Fixed analytics status texts as a closed set of singleton messages, each carrying its log text
 * in message. Because the class is sealed, a when over AnalyticsMessage can cover every case
 * without an else branch.
 */
package com.android.app.entity

sealed class AnalyticsMessage(val message: String) {

    object ForcedAnonymousIdMessage :
        AnalyticsMessage("Anonymous id definition is forced")

    object RestoredAnonymousIdMessage :
        AnalyticsMessage("Anonymous id definition is restored to random one")

    /**
     * This pair reports an unchanged state for the default country, while the WillDisable and
     * WillEnable pair below reports a pending switch.
     */
    object AnalyticsDisabledDefaultMessage :
        AnalyticsMessage("Analytics is still disabled - default country")

    object AnalyticsEnabledDefaultMessage :
        AnalyticsMessage("Analytics is still enabled - default country")

    object AnalyticsWillDisableMessage :
        AnalyticsMessage("Analytics will be disabled - default country")

    object AnalyticsWillEnableMessage :
        AnalyticsMessage("Analytics will be enabled - default country")

    object AnalyticsSpecialCountryMessage :
        AnalyticsMessage("Analytics status is updated in special country")

    object AnalyticsUnknownMessage :
        AnalyticsMessage("Analytics status unknown")
}
