/*
 * Copies the device profile's screen, device-type, language and app-name values into the device
 * info entity used by the domain layer.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.DeviceInfoEntity
import com.brinotix.common.framework.manager.DeviceProfile
import javax.inject.Inject

class DeviceInfoDataSource
@Inject
constructor(
    androidDeviceInfo: DeviceProfile,
) : com.android.app.datasource.DeviceInfoDataSource {
    // The profile values are read once, at construction, and getDeviceInfo returns this same
    // snapshot on every call.
    private val deviceInfo =
        androidDeviceInfo.run {
            DeviceInfoEntity(
                isTablet,
                isLandscape,
                screenWidthDp,
                screenWidth,
                screenHeight,
                deviceType,
                densityBucket,
                language,
                languageTag,
                appName,
            )
        }

    override fun getDeviceInfo(): DeviceInfoEntity = deviceInfo
}
