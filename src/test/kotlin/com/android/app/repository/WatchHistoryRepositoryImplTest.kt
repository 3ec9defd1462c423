/*
 * Checks WatchHistoryRepositoryImpl: progress saved for a video is listed under the app language
 * and can be read back. Fakes provide an English config, a fixed clock string and a date helper.
 * The second test stalls the login check on a latch, so that saveProgress and clear both run while
 * that check is waiting. The test then expects the saved progress to survive the clear.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.entity.ConfigEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import com.android.app.unused
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class WatchHistoryRepositoryImplTest {

    private val config = object : ConfigRepository by unused() {
        override suspend fun getConfigEntityFlow(forceRefresh: Boolean) =
            flowOf(ConfigEntity(remoteData = RemoteConfigEntity(currentLanguage = LanguageEntity(code = "en"))))
    }

    private val clock = object : DateTimeRepository by unused() {
        override fun observeDateTime() = flowOf("2026-12-12T10:00:00.000Z")
    }

    /**
     * The input string is ignored; every conversion returns the current system time.
     */
    private val dates = object : DateTimeHelper by unused() {
        override fun toTimeMillis(dateTime: String, inputFormat: FallbackDatePattern, forceUtc: Boolean) =
            System.currentTimeMillis()
    }

    private val logger = object : LogSink by unused() {
        override fun debug(message: String) = Unit
    }

    @Test
    fun savedProgressIsListedUnderTheAppLanguageAndReadBack() = runBlocking {
        val repository = WatchHistoryRepositoryImpl(config, unused(), unused(), clock, dates, logger)

        repository.saveProgress("v1", 42)
        // observeEntries may first emit an empty list, so the test waits up to five seconds for
        // the first non-empty one.
        val entries = withTimeout(5000) { repository.observeEntries().first { it.isNotEmpty() } }

        // The key joins the config language code en and the video id v1.
        assertEquals("en_v1", entries.single().key())
        assertEquals(42, repository.getElapsedSeconds("v1"))
    }

    @Test
    fun progressSavedJustBeforeAClearIsKept() = runBlocking {
        val gate = java.util.concurrent.CountDownLatch(1)
        val user = object : AccountRepository by unused() {
            // This blocks the calling thread until gate.countDown, and then answers false.
            override suspend fun isLoggedIn(): Boolean = gate.await().let { false }
        }
        val repository = WatchHistoryRepositoryImpl(config, user, unused(), clock, dates, logger)
        repository.setShouldUpdate(false)

        repository.saveProgress("v1", 42)
        repository.clear()
        // The latch is released only after both saveProgress and clear have returned.
        gate.countDown()

        withTimeout(5000) { repository.observeEntries().first { it.isNotEmpty() } }
        assertEquals(42, repository.getElapsedSeconds("v1"))
    }
}
