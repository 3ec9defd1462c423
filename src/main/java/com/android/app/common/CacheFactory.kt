/*
 * Creates an empty TimedCache that holds a value for cacheTimeMillis.
 */
package com.android.app.common

internal fun <T : Any> newCache(cacheTimeMillis: Long): TimedCache<T> {
    return TimedCache(cacheTimeMillis)
}
