/*
 * Checks LoadFeedUseCase over a real FeedRepository. The network fake returns, or throws, whatever
 * its lambda produces. The resolver fake replaces {lang} with fr. The tests expect a section with
 * its links resolved, or null when the download throws.
 */
package com.android.app.usecase

import com.android.app.datasource.LogSink
import com.android.app.datasource.NetworkDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.SectionConfig
import com.android.app.entity.TemplateLink
import com.android.app.repository.FeedRepository
import com.android.app.resolver.PlaceholderResolver
import com.android.app.unused
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoadFeedUseCaseTest {

    /**
     * No member is overridden, so any logging call goes to the unused() delegate.
     */
    private val logger = object : LogSink by unused() {}

    /**
     * The config and dynamic parameters are ignored; only {lang} is replaced, always with fr.
     */
    private val resolver = object : PlaceholderResolver by unused() {
        override fun resolveConfig(config: ConfigEntity, string: String, dynamicParams: Map<String, String>) =
            string.replace("{lang}", "fr")
    }

    /**
     * The lambda runs on every fetch, so one source can either return a section or throw.
     */
    private fun source(section: () -> SectionConfig) = object : NetworkDataSource by unused() {
        override suspend fun fetchUserData(headers: Map<String, String>, url: String) = section()
    }

    @Test
    fun theSectionComesWithItsLinksResolved() = runBlocking {
        val section = SectionConfig(type = "athletes", items = listOf(ContentBlockEntity(links = listOf(TemplateLink(href = "/{lang}/athlete")))))
        val useCase = LoadFeedUseCase(FeedRepository(logger, resolver, source { section }))

        val loaded = useCase.loadFeed("https://feed/athletes", ConfigEntity())

        assertEquals("athletes", loaded?.type)
        // The href /{lang}/athlete reaches hrefFromLink as /fr/athlete, which shows that the links
        // went through the resolver.
        assertEquals("/fr/athlete", loaded?.items?.single()?.links?.single()?.hrefFromLink)
    }

    @Test
    fun aFailedDownloadGivesNoSection() = runBlocking {
        val useCase = LoadFeedUseCase(FeedRepository(logger, resolver, source { throw IOException("offline") }))

        // The IOException from the source does not reach the caller; loadFeed returns null
        // instead.
        assertNull(useCase.loadFeed("https://feed/athletes", ConfigEntity()))
    }
}
