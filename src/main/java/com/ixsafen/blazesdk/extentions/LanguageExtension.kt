/*
 * "en-US" passes, because the pattern matches and en is listed. "xx" matches the pattern but is
 * not listed, so it gives false. Case does not matter, since forLanguageTag lowercases the
 * language.
 */
package com.ixsafen.blazesdk.extentions

import java.util.Locale

private val languageTagPattern = Regex("^[A-Za-z]{2,3}(-[A-Za-z0-9]{2,8})*$")

/** True for a well-formed language tag whose two-letter language is a known ISO 639 code. */
internal fun isValidLanguageCode(code: String): Boolean {
    if (!languageTagPattern.matches(code)) return false
    val language = Locale.forLanguageTag(code).language
    return language.length == 3 || language in Locale.getISOLanguages()
}
