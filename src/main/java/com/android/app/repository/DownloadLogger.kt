/*
 * A suspending callback that writes a fixed message through the repository's logger each time it
 * gets a config. The config itself is not read.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity

internal class DownloadLogger(
    private val repository: AppConfigRepository,
) : suspend (ConfigEntity) -> Unit {

    override suspend fun invoke(config: ConfigEntity) {
        repository.logger.error("Config downloaded successfully!")
    }
}
