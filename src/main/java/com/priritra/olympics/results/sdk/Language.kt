/*
 * Lists the eleven languages the SDK can be localized into and converts each one into the
 * vocabulary system's Language object, with toVocabulary as the single mapping point that
 * displayName reads through.
 */
package com.priritra.olympics.results.sdk

import java.util.Locale

/**
 * Supported language codes for SDK localization.
 *
 * Use [toVocabulary] to get the internal
 * [com.priritra.olympics.components.core.vocabulary.Language]
 * used by the vocabulary system.
 */
enum class Language {
    ENGLISH,
    FRENCH,
    ITALIAN,
    JAPANESE,
    SPANISH,
    GERMAN,
    HINDI,
    KOREAN,
    PORTUGUESE,
    RUSSIAN,
    CHINESE;

    /**
     * Builds a new vocabulary Language on every call from a three-letter code, a two-letter code,
     * the language's own name, false and a Locale; the when is exhaustive, so a new constant
     * without a branch here fails to compile.
     */
    fun toVocabulary(): com.priritra.olympics.components.core.vocabulary.Language =
        when (this) {
            ENGLISH -> com.priritra.olympics.components.core.vocabulary.Language("ENG", "EN", "English", false, Locale("en", "US"))
            FRENCH -> com.priritra.olympics.components.core.vocabulary.Language("FRA", "FR", "Français", false, Locale("fr", "FR"))
            ITALIAN -> com.priritra.olympics.components.core.vocabulary.Language("ITA", "IT", "Italiano", false, Locale("it", "IT"))
            JAPANESE -> com.priritra.olympics.components.core.vocabulary.Language("JPN", "JA", "日本語", false, Locale("ja", "JP"))
            SPANISH -> com.priritra.olympics.components.core.vocabulary.Language("SPA", "ES", "Español", false, Locale("es", "ES"))
            GERMAN -> com.priritra.olympics.components.core.vocabulary.Language("DEU", "DE", "Deutsch", false, Locale("de", "DE"))
            HINDI -> com.priritra.olympics.components.core.vocabulary.Language("HIN", "HI", "हिंदी", false, Locale("hi", "IN"))
            KOREAN -> com.priritra.olympics.components.core.vocabulary.Language("KOR", "KO", "한국어", false, Locale("ko", "KR"))
            PORTUGUESE -> com.priritra.olympics.components.core.vocabulary.Language("POR", "PT", "Português", false, Locale("pt", "PT"))
            RUSSIAN -> com.priritra.olympics.components.core.vocabulary.Language("RUS", "RU", "русский", false, Locale("ru", "RU"))
            CHINESE -> com.priritra.olympics.components.core.vocabulary.Language("CHI", "ZH", "中文", false, Locale("zh", "CN"))
        }

    companion object {
        /**
         * Declared as an extension inside the companion, so code outside the enum needs the
         * companion member in scope; each read calls toVocabulary again, e.g. FRENCH returns the
         * description of the object built with Locale fr_FR.
         */
        val Language.displayName: String get() = toVocabulary().description
    }
}
