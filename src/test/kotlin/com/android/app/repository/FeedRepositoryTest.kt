/*
 * Exercises feed streaming with a fake network source. Links in a downloaded feed get their
 * placeholders resolved, the feed is kept by its URL, a failed first download does not block a
 * later stream, and an unknown URL gives null.
 */
package com.android.app.repository

import com.android.app.datasource.LogSink
import com.android.app.datasource.NetworkDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateLink
import com.android.app.resolver.PlaceholderResolver
import com.android.app.unused
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeedRepositoryTest {

    private val logger = object : LogSink {
        override fun verbose(message: String) = Unit
        override fun debug(message: String) = Unit
        override fun info(message: String) = Unit
        override fun warning(message: String) = Unit
        override fun error(message: String) = Unit
    }

    /**
     * Delegating to unused() makes any resolver call other than resolveConfig fail the test.
     */
    private val resolver = object : PlaceholderResolver by unused() {
        override fun resolveConfig(config: ConfigEntity, string: String, dynamicParams: Map<String, String>) =
            string.replace("{lang}", "en")
    }

    /**
     * Only fetchAccessToken is answered; it returns one section with one link whose href holds
     * {lang}.
     */
    private val source = object : NetworkDataSource by unused() {
        override suspend fun fetchAccessToken(headers: Map<String, String>, url: String) = FeedEntity(
            sections = listOf(
                SectionConfig(items = listOf(ContentBlockEntity(links = listOf(TemplateLink(href = "/{lang}/news")))))
            )
        )
    }

    @Test
    fun streamsTheDownloadedFeedWithItsLinksResolved() = runBlocking {
        val repository = FeedRepository(logger, resolver, source)

        // withTimeout turns a stream that never emits into a failure instead of a hang.
        val feed = withTimeout(5000) { repository.streamConfigEntities(ConfigEntity(), "https://feed/home").first() }

        assertEquals("/en/news", feed.sections.single().items.single().links.single().hrefFromLink)
        // After streaming, the same feed is returned for its URL without a new stream.
        assertEquals(feed, repository.fetchLinkEntity("https://feed/home"))
    }

    @Test
    fun aFeedStreamsAfterAFirstDownloadFailed() = runBlocking {
        var calls = 0
        val flaky = object : NetworkDataSource by unused() {
            override suspend fun fetchAccessToken(headers: Map<String, String>, url: String) =
                if (calls++ == 0) throw java.io.IOException("offline") else FeedEntity()
        }
        val repository = FeedRepository(logger, resolver, flaky)
        // The returned stream is dropped, yet the loop below shows the first download still
        // starts.
        repository.streamConfigEntities(ConfigEntity(), "https://feed/home")
        withTimeout(5000) { while (calls == 0) kotlinx.coroutines.delay(10) }
        kotlinx.coroutines.delay(200)

        // A second stream for the same URL emits the empty feed, so the earlier failure left
        // nothing stuck.
        assertEquals(FeedEntity(), withTimeout(5000) { repository.streamConfigEntities(ConfigEntity(), "https://feed/home").first() })
    }

    @Test
    fun aFeedNeverStreamedIsNotThere() = runBlocking {
        assertNull(FeedRepository(logger, resolver, source).fetchLinkEntity("https://feed/other"))
    }
}
