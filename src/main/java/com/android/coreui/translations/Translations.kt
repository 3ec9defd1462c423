/*
 * Looks up translated strings from a TranslationsEntity and can also fill URL placeholders from a
 * list of UrlEntity. get resolves the key for the games mode and then asks the entity to translate
 * it. translate runs get and then substitutes placeholders. A shared empty instance stands in
 * before any config is loaded.
 */
package com.android.coreui.translations

import com.android.app.entity.GamesMode
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.UrlEntity
import com.android.app.entity.findUrlByPlaceholder

class TranslationsProvider(private val translationsEntity: TranslationsEntity,
                   private val urls: List<UrlEntity>,
                   private val gamesMode: GamesMode) : com.android.translations.Translations {
    companion object {
        /**
         * Built once, with a default entity, no URLs and Olympic mode.
         */
        private val EMPTY = TranslationsProvider(TranslationsEntity(), emptyList(), GamesMode.Olympic)
        val empty: TranslationsProvider get() = EMPTY
    }

    // In Paralympic mode a non-empty "_paras" variant of the key takes precedence.
    private fun resolveKey(baseKey: String): String {
        if (gamesMode == GamesMode.Paralympic) {
            val parasKey = "${baseKey}_paras"
            // For example, in Paralympic mode the key "title" becomes "title_paras" when that
            // entry holds text; a missing or empty entry keeps "title".
            val isExistParasKey = !translationsEntity.map[parasKey].isNullOrEmpty()
            if (isExistParasKey) return parasKey
        }
        return baseKey
    }

    // Replaces each {placeholder} with its matching URL, leaving unknown ones as they are.
    override fun translate(id: String): String {
        // The pattern matches a brace pair with no braces inside, such as "{help}", and the whole
        // match, braces included, is passed to findUrlByPlaceholder.
        return get(id).replace(Regex("\\{[^{}]*\\}")) {
            urls.findUrlByPlaceholder(it.value) ?: it.value
        }
    }

    override operator fun get(id: String): String {
        return translationsEntity.translate(resolveKey(id))
    }
}
