/*
 * Checks that registered links are held until the manager is enabled, then emitted one at a time,
 * each consume moving on to the next link.
 */
package com.android.app.repository

import com.android.app.entity.TemplateLink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkManagerImplTest {

    @Test
    fun handsOnPendingLinksOneByOneOnceEnabled() = runBlocking {
        val article = TemplateLink(template = "article", href = "/news/1")
        val fallback = TemplateLink(template = "home", href = "/")
        val manager = DeepLinkManagerImpl()

        manager.register(listOf(article), listOf(fallback))
        // Nothing is emitted within 100 ms while the manager is still disabled.
        assertNull(withTimeoutOrNull(100) { manager.links.first() })

        manager.enable()
        assertEquals(article, manager.links.first())

        manager.consume(article)
        assertEquals(fallback, manager.links.first())
    }
}
