/*
 * Models the caption language choices offered to the user: a language that is available, a
 * recently used one, or captions turned off. Each variant supplies an optional caption cue. The
 * shared lazy properties derive a locale, names and a tag from that cue through the companion
 * helpers. The tag feeds the locale, and the locale feeds both names.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.closed_captions.models.ui.DefaultLanguage
import com.ixsafen.blazesdk.closed_captions.models.ui.Language
import java.util.Locale

/**
 * Only RecentlyUsedLanguage passes its own availability here; the other variants keep the default
 * of true.
 */
internal sealed class ClosedCaptionLanguageOption(
    val available: Boolean = true
) {
    abstract fun getLanguageModel(): CaptionCue?
    abstract val isSelected: Boolean

    /**
     * The values are lazy because the helpers call getLanguageModel, which reads subclass
     * constructor fields that are not yet set while this superclass is being constructed.
     */
    val locale by lazy { getLocale(this) }
    val displayName by lazy { getDisplayName(this) }
    val nativeName by lazy { getNativeName(this) }
    val languageTag by lazy { getLanguageTag(this) }

    data class AvailableLanguage(
        private val languageModel: CaptionCue?,
        override val isSelected: Boolean = false
    ) : ClosedCaptionLanguageOption() {
        override fun getLanguageModel(): CaptionCue? = languageModel

        override fun toString(): String =
            "AvailableLang(languageModel=$languageModel, isSelected=$isSelected)"
    }

    data class RecentlyUsedLanguage(
        private val languageModel: CaptionCue?,
        override val isSelected: Boolean,
        val isAvailable: Boolean
    ) : ClosedCaptionLanguageOption(isAvailable) {
        override fun getLanguageModel(): CaptionCue? = languageModel

        override fun toString(): String =
            "RecentlyUsed(languageModel=$languageModel, isSelected=$isSelected, isAvailable=$isAvailable)"
    }

    data class OffLanguage(
        override val isSelected: Boolean
    ) : ClosedCaptionLanguageOption() {
        override fun getLanguageModel(): CaptionCue? = null

        override fun toString(): String = "Off(isSelected=$isSelected)"
    }

    private companion object {
        private fun getLocale(language: ClosedCaptionLanguageOption): Locale =
            Locale.forLanguageTag(language.languageTag)

        /**
         * This is an English-style label. It uses the language name in the default locale, or the
         * fixed labels "Default" and "Off" when there is no real language.
         */
        private fun getDisplayName(language: ClosedCaptionLanguageOption): String {
            return when (language.getLanguageModel()) {
                is Language -> language.locale.displayLanguage.replaceFirstChar { 
                    // Only a lowercase first character is title-cased, using the caption's own
                    // locale, so "français" becomes "Français".
                    if (it.isLowerCase()) it.titlecase(language.locale) else it.toString()
                }
                is DefaultLanguage -> "Default"
                null -> "Off"
            }
        }

        /**
         * This gives the language's name in its own locale. It is empty for the default caption
         * and for the off option.
         */
        private fun getNativeName(language: ClosedCaptionLanguageOption): String {
            return when (language.getLanguageModel()) {
                is Language -> language.locale
                    .getDisplayLanguage(language.locale)
                    .replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(language.locale) else it.toString()
                    }
                is DefaultLanguage -> ""
                null -> ""
            }
        }

        private fun getLanguageTag(language: ClosedCaptionLanguageOption): String {
            // Only a Language cue carries an ISO code; the other cases give an empty tag.
            return when (val model = language.getLanguageModel()) {
                is Language -> model.isoCode
                is DefaultLanguage -> ""
                null -> ""
            }
        }
    }
}
