/*
 * Groups the supported languages with the code of the default one.
 */
package com.android.app.entity

data class LanguagesEntity(
    val supported: List<LanguageEntity> = emptyList(),
    val default: String = "",
) {
    fun deepCopy(): LanguagesEntity {
        // Each language goes through its own deepCopy, so no regex list is shared with the
        // original.
        val supportedDeepCopied = supported.map { it.deepCopy() }

        return LanguagesEntity(
            supported = supportedDeepCopied,
            default = default
        )
    }
}
