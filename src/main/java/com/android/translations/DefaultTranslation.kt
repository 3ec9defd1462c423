/*
 * Fallback Translations: get reads the map, translate echoes the id.
 */
package com.android.translations

import androidx.compose.runtime.Immutable

@Immutable
internal data class DefaultTranslation(
    val defaultMap: Map<String, String> = emptyMap()
) : Translations {
    override fun translate(id: String): String = id
    /**
     * A missing key yields the id itself.
     */
    override fun get(id: String): String = defaultMap[id] ?: id
}
