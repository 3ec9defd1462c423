/*
 * Holds the product key and device string name for device analytics.
 */
package com.npaw.shared.analytics

object DeviceConstants {
    const val PRODUCT_KEY: String = "deviceAnalytics"
    const val APP_ANALYTICS_DEVICE_STRING: String = "deviceString"
}
