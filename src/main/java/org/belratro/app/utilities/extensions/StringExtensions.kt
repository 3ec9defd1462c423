package org.belratro.app.utilities.extensions

import android.net.Uri
import android.util.Patterns
import java.text.Normalizer
import java.util.Locale

/** The language codes that the content is served in; other languages read the English content. */
private val supportedLanguageCodes = setOf("en", "fr", "es", "de", "it", "ja", "ko", "zh", "ru", "pt")

/**
 * The URL for the given language code: its `{lang}` placeholder filled in, or, without one, the
 * code added as the `lang` query parameter.
 */
fun String.withLanguage(languageCode: String): String =
    if (contains("{lang}")) replace("{lang}", languageCode)
    else Uri.parse(this).buildUpon().appendQueryParameter("lang", languageCode).build().toString()

/** A device language as the content names it: its own code when supported, else "en". */
fun String.toLanguageCode(): String {
    val code = lowercase(Locale.ENGLISH).substringBefore('-').substringBefore('_')
    return if (code in supportedLanguageCodes) code else "en"
}

/** Whether the text is an e-mail address. */
fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/** The text without accents, for searches that ignore them ("Zoë" finds "Zoe"). */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")

/** A colour value as Color.parseColor reads it: the hex digits with a leading "#". */
fun String.toColorValue(): String = if (startsWith("#")) this else "#$this"
