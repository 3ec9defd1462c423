/*
 * Supplies session-level request parameters built from the analytics options and the Android
 * context. Each getter carries a @Param annotation that gives its key and priority.
 */
package com.npaw.analytics.session

import android.content.Context
import com.npaw.core.data.DeviceInfo
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.Utils
import com.npaw.shared.core.params.Param
import java.util.Locale

class SessionParams(
    private val analyticsOptions: AnalyticsOptions,
    private val context: Context
) {
    @Param(key = "deviceInfo", priority = 9)
    fun getDeviceInfoString(): String {
        // Builds the device description from the option values and passes the context for the
        // device type. The result is serialized to a JSON string.
        return DeviceInfo.Builder()
            .setDeviceBrand(analyticsOptions.deviceBrand)
            .setDeviceModel(analyticsOptions.deviceModel)
            .setDeviceType(analyticsOptions.deviceType, context)
            .setDeviceCode(analyticsOptions.deviceCode)
            .setDeviceOsName(analyticsOptions.deviceOsName)
            .setDeviceOsVersion(analyticsOptions.deviceOsVersion)
            .build()
            .mapToJSONString()
    }

    @Param(key = "language", priority = 9)
    fun getLanguage(): String? {
        // Locale.toString separates parts with underscores, so en_US becomes en-US. A locale with
        // only a language gives just "en".
        return Locale.getDefault().toString().replace('_', '-')
    }

    @Param(key = "navContext", priority = 10)
    fun getNavContext(): String? {
        return Utils.getApplicationName(context)
    }
}
