/*
 * Receives each config as it is published; CoreAnalytics keeps the latest one.
 */
package com.npaw.core.fastdata

/**
 * Told each config [FastDataService] publishes: the base one first, then the fetched or fallback one.
 */
interface FastDataCallback {
    fun onResponse(fastDataConfig: FastDataConfig)
}
