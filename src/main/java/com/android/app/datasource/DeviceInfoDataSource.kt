/*
 * Synchronous, non-suspending accessor returning a single device-info entity to callers.
 */
package com.android.app.datasource

import com.android.app.entity.DeviceInfoEntity

interface DeviceInfoDataSource {
    fun getDeviceInfo(): DeviceInfoEntity
}
