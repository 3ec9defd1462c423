/*
 * A suspend callback that logs through the repository's logger, then stores each received
 * DeviceInfoEntity on the shared config, replacing the earlier value.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeviceInfoEntity

internal class DeviceInfoSuspendLambda(
    private val repository: AppConfigRepository,
    private val config: ConfigEntity,
) : suspend (DeviceInfoEntity) -> Unit {
    override suspend fun invoke(deviceInfo: DeviceInfoEntity) {
        repository.logger.debug("Device info set")
        config.deviceInfo = deviceInfo
    }
}
