/*
 * Holds one language's translation map and looks up texts by id, returning a visible marker when a
 * text is missing.
 */
package com.android.app.entity

data class TranslationsEntity(
    val language: String = "",
    val map: Map<String, String> = mapOf()
) {
    fun translate(id: String): String {
        // A missing entry and an empty one both fall through, e.g. language "en" and id "home"
        // give "EN[HOME]".
        map[id]?.takeIf {
            it.isNotEmpty()
        }?.let {
            return it
        }
        return makeFallbackKey(id)
    }

    fun deepCopy(): TranslationsEntity {
        return TranslationsEntity(
            language,
            mutableMapOf<String, String>().apply { putAll(map) }
        )
    }

    // Shown in place of a missing or empty translation, e.g. "EN[KEY]"
    private fun makeFallbackKey(id: String): String {
        return "$language[$id]".uppercase()
    }
}
