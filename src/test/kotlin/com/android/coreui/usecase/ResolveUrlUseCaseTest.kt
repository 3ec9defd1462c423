/*
 * Checks that ResolveUrlUseCase maps a page URL to a feed link using the configured resolver
 * entries, and sends any other URL to the browser. The single news entry matches article URLs with
 * one capture group. The captured text fills {s1} in the feed template, and the link takes the
 * article template.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.TemplateType
import com.android.app.entity.UrlRegexpEntity
import com.android.app.entity.WebViewResolverEntity
import com.android.coreui.model.LinkModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResolveUrlUseCaseTest {

    private val news = WebViewResolverEntity(
        type = "news",
        internalUrls = listOf("https://olympics.test/"),
        regexp = listOf(UrlRegexpEntity("https://olympics\\.test/en/news/(.*)", "https://feed.test/news/{s1}.json", "article")),
        styleRegexp = emptyList(),
    )
    private val useCase = ResolveUrlUseCase(
        configModelUseCase(ConfigEntity(remoteData = RemoteConfigEntity(webViewResolverEntries = listOf(news))))
    )

    @Test
    fun resolveUrl_turnsAConfiguredPageIntoItsFeedLink() = runBlocking {
        assertEquals(
            LinkModel(template = "article", href = "https://feed.test/news/medal-day.json"),
            useCase.resolveUrl("https://olympics.test/en/news/medal-day"),
        )
    }

    @Test
    fun resolveUrl_opensOtherSitesInTheBrowser() = runBlocking {
        // other.test matches neither the internal URLs nor the pattern, so the link keeps the URL
        // unchanged and takes the browser template.
        assertEquals(
            LinkModel(template = TemplateType.BROWSER.value, href = "https://other.test/page"),
            useCase.resolveUrl("https://other.test/page"),
        )
    }
}
