/*
 * Replaces the shared config's translations with a new map and keeps the current language. A null
 * map is ignored.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.TranslationsEntity

internal class ConfigUpdater(
    private val config: ConfigEntity,
) : suspend (Map<String, String>?) -> Unit {

    override suspend fun invoke(translations: Map<String, String>?) {
        if (translations != null) {
            // A new TranslationsEntity is built instead of changing the old one, and the language
            // is copied over.
            config.translations = TranslationsEntity(config.translations.language, translations)
        }
    }
}
