/*
 * Checks TranslationsProvider in Paralympic mode. A key with a _paras variant is read from that
 * variant, and placeholders from the URL list are replaced by their URLs. An empty _paras value
 * falls back to the base key.
 */
package com.android.coreui.translations

import com.android.app.entity.GamesMode
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.UrlEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class TranslationsTest {

    private val entity = TranslationsEntity(
        language = "en",
        map = mapOf(
            "terms" to "Read {terms_url}",
            "terms_paras" to "Read the Paralympic {terms_url}",
            "title" to "Games",
            "title_paras" to "",
        )
    )
    /**
     * Each UrlEntity pairs a placeholder with the URL that replaces it in translated text.
     */
    private val urls = listOf(UrlEntity(id = "terms", url = "https://terms.example", placeholder = "{terms_url}"))

    @Test
    fun translate_takesTheParasKeyInParalympicModeAndFillsItsUrls() {
        val translations = TranslationsProvider(entity, urls, GamesMode.Paralympic)

        assertEquals("Read the Paralympic https://terms.example", translations.translate("terms"))
    }

    @Test
    fun get_fallsBackToTheBaseKeyWhenTheParasValueIsEmpty() {
        assertEquals("Games", TranslationsProvider(entity, urls, GamesMode.Paralympic)["title"])
    }
}
