/*
 * Holds a mutable string-to-string translation table. A lookup returns the key text itself when no
 * translation is stored.
 */
package com.priritra.olympics.components.core.vocabulary

class Vocabulary {

    private val entries: MutableMap<String, String> = mutableMapOf()

    fun put(key: String, value: String) {
        entries[key] = value
    }

    fun clear() {
        entries.clear()
    }

    fun translate(key: VocabularyKey): String =
            entries[key.get()] ?: key.get()

    fun translateKey(key: String): String =
            entries[key] ?: key

    /**
     * Clearing first means keys missing from vocabularyMap stop translating and fall back to their
     * own text.
     */
    fun replaceAll(vocabularyMap: Map<String, String>) {
        entries.clear()
        entries.putAll(vocabularyMap)
    }

}
