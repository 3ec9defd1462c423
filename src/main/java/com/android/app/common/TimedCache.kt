/*
 * Keeps one value for a time window: getOrLoad returns it while fresh, and otherwise reruns the
 * initializer and stores its result.
 */
package com.android.app.common

internal class TimedCache<T: Any>(private val cacheTimeMillis: Long) {
    private var value: T? = null
    private var loadedAtMillis: Long = System.currentTimeMillis()

    fun clear() {
        value = null
    }

    suspend fun getOrLoad(initializer: suspend () -> T?): T? {
        value?.let {
            val currTime = System.currentTimeMillis()
            // The limit is inclusive, so with a 1000 ms window a value exactly 1000 ms old is
            // still returned.
            if (currTime - loadedAtMillis <= cacheTimeMillis) {
                return it
            }
        }
        // A null result is stored as well, so the next call loads again.
        initializer().also {
            value = it
            loadedAtMillis = System.currentTimeMillis()
        }
        return value
    }
}
