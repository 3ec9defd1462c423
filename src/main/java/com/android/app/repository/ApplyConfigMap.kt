package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.PoolEntity

internal class ApplyConfigMap(
    private val config: ConfigEntity,
) : suspend (Map<String, PoolEntity>?) -> Unit {

    /**
     * A null pool map leaves the config's existing pools untouched.
     */
    override suspend fun invoke(pools: Map<String, PoolEntity>?) {
        if (pools != null) {
            config.setPools(pools)
        }
    }
}
