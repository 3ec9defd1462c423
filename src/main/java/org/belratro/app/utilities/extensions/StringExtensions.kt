/*
 * Provides String and Uri helpers for content URLs: choosing and inserting a language code, adding
 * tracking query parameters, and checking e-mail addresses, schemes and hosts. The three append
 * functions all go through withQueryParameters, which rebuilds the query so that a given parameter
 * replaces an earlier value of the same name instead of repeating it. Text helpers strip accents
 * for searching and put a leading # on colour values.
 */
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
    // Lowercases with a fixed locale and drops the region, so "pt-BR" and "pt_BR" both give "pt",
    // and "EN" gives "en".
    val code = lowercase(Locale.ENGLISH).substringBefore('-').substringBefore('_')
    // A language outside the set falls back to the English content; for example, "nl" gives "en".
    return if (code in supportedLanguageCodes) code else "en"
}

/** Whether the text is an e-mail address. */
fun String?.isValidEmail(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/** The text without accents, for searches that ignore them ("Zoë" finds "Zoe"). */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")

/** A colour value as Color.parseColor reads it: the hex digits with a leading "#". */
fun String.toColorValue(): String = if (startsWith("#")) this else "#$this"

/*
 * The web pages' tracking parameters: the device class, the user's anonymous id and the device id. Their names are
 * this code's choice (no source gives them).
 */
private const val PLATFORM_PARAMETER = "platform"
private const val ANONYMOUS_ID_PARAMETER = "anonymousId"
private const val DEVICE_ID_PARAMETER = "deviceId"

private fun platformOf(isTablet: Boolean) = if (isTablet) "tablet" else "phone"

/** The URL with [parameters] (those with a value), each replacing a parameter of its name. */
private fun String.withQueryParameters(vararg parameters: Pair<String, String?>): String {
    val uri = Uri.parse(this)
    // A URL without a query part (mailto:, tel:) takes no parameters.
    if (!uri.isHierarchical) return this
    // Names whose value is null stay out of given, so an existing parameter of that name keeps its
    // value.
    val given = parameters.filter { it.second != null }.map { it.first }.toSet()
    // The query is cleared and rebuilt: other parameters, repeated ones included, keep their
    // order, and the given ones go to the end.
    val builder = uri.buildUpon().clearQuery()
    uri.queryParameterNames.filterNot { it in given }.forEach { name ->
        uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    // For example, "?platform=phone&x=1" given platform=tablet becomes "?x=1&platform=tablet".
    parameters.forEach { (name, value) -> if (value != null) builder.appendQueryParameter(name, value) }
    return builder.build().toString()
}

/** Whether the URL already carries the app's tracking parameters. */
fun String.isTrackedUrl(): Boolean =
    Uri.parse(this).let { it.isHierarchical && it.getQueryParameter(PLATFORM_PARAMETER) != null }

/** Whether the URL's scheme is not a web one (an app's own scheme, mailto:, tel:, ...). */
fun String.isCustomScheme(): Boolean = Uri.parse(this).scheme?.lowercase(Locale.ROOT) !in setOf("http", "https")

/** A tracked URL with the user's current anonymous id (the device class it carries stays). */
fun String.appendAnonymousId(isTablet: Boolean, anonymousUserId: String?): String =
    withQueryParameters(
        PLATFORM_PARAMETER to (if (isTrackedUrl()) null else platformOf(isTablet)),
        ANONYMOUS_ID_PARAMETER to anonymousUserId,
    )

/** The URL with the device class and the user's anonymous id. */
fun String.appendQueryParams(isTablet: Boolean, anonymousUserId: String?): String =
    withQueryParameters(PLATFORM_PARAMETER to platformOf(isTablet), ANONYMOUS_ID_PARAMETER to anonymousUserId)

/** The URL with the device class, the user's anonymous id and the device id. */
fun String.appendParams(isTablet: Boolean, anonymousUserId: String?, deviceId: String?): String =
    withQueryParameters(
        PLATFORM_PARAMETER to platformOf(isTablet),
        ANONYMOUS_ID_PARAMETER to anonymousUserId,
        DEVICE_ID_PARAMETER to deviceId,
    )

/** Whether the link's host is one of [domains] or below one of them. */
fun Uri.isValidDomain(domains: List<String>): Boolean {
    // A link without a host, such as a relative or mailto: link, never matches.
    val host = host?.lowercase(Locale.ROOT) ?: return false
    // Matching is by whole labels: a listed d matches the hosts d and x.d but not xd, since a
    // suffix must follow a dot.
    return domains.any { domain -> val name = domain.lowercase(Locale.ROOT); host == name || host.endsWith(".$name") }
}
