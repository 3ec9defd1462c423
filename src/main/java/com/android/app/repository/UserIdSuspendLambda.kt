/*
 * Stores each non-null String it receives as the config's userLocation; null leaves the current
 * value unchanged.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity

internal class UserIdSuspendLambda(
    private val config: ConfigEntity,
) : suspend (String?) -> Unit {
    override suspend fun invoke(value: String?) {
        if (value != null) {
            config.userLocation = value
        }
    }
}
