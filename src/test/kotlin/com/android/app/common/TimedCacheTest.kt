/*
 * Drives a timed cache with a counting loader to show when it reuses the held value and when it
 * loads again.
 */
package com.android.app.common

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TimedCacheTest {

    @Test
    fun keepsTheLoadedValueUntilItExpires() = runBlocking {
        val cache = newCache<String>(cacheTimeMillis = 100)
        var loads = 0
        val load: suspend () -> String = { loads++; "config-$loads" }

        assertEquals("config-1", cache.getOrLoad(load))
        assertEquals("config-1", cache.getOrLoad(load))

        // 150 ms passes the 100 ms lifetime, so the next call loads config-2.
        Thread.sleep(150)
        assertEquals("config-2", cache.getOrLoad(load))

        cache.clear()
        assertEquals("config-3", cache.getOrLoad(load))
        assertEquals(3, loads)
    }
}
