/*
 * Reads the fast-data config from CoreAnalytics on every access, with no caching, so each get
 * returns whatever CoreAnalytics holds at that moment, including null.
 */
package com.npaw.core.fastdata.repository

import com.npaw.core.CoreAnalytics
import com.npaw.core.fastdata.FastDataConfig

/**
 * Access to the [FastDataConfig] from [CoreAnalytics].
 */
class FastDataConfigRepositoryImpl(private val coreAnalytics: CoreAnalytics) :
    FastDataConfigRepository {
    override val fastDataConfig: FastDataConfig?
        get() = coreAnalytics.fastDataConfig
}
