/*
 * Holds the product key and common-variable name for app analytics.
 */
package com.npaw.shared.analytics

object AppConstants {
    const val PRODUCT_KEY: String = "appAnalytics"
    const val APP_SESSION_COMMON_VARIABLE: String = "appSession"
}
