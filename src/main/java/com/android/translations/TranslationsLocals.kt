package com.android.translations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/**
 * Provides the [Translations] used to look up translated strings.
 */
public val LocalTranslations: ProvidableCompositionLocal<Translations> =
    staticCompositionLocalOf { DefaultTranslation(translationMap) }

/**
 * Read once when LocalTranslations first builds its default, so later assignments may not reach
 * it.
 */
public var translationMap: Map<String, String> = emptyMap()

@Composable
public fun initDefaultTranslatedMaps() {
    // Must run in composition, because LocalContext.current is only readable there.
    translationMap = mapOf(
        "connection_lost_title" to LocalContext.current.getString(R.string.connection_lost_title),
        "connection_lost_description" to LocalContext.current.getString(R.string.connection_lost_description),
        "connection_lost_button" to LocalContext.current.getString(R.string.connection_lost_button)
    )
}

@Composable
public fun translatedString(
    id: String,
    vararg toReplace: Pair<String, Any>
): String {
    // getting the string (either original or translated) from the composition local
    val composition = LocalTranslations.current.get(id)
    // if there is no replace needed, directly return the translated string.
    if (toReplace.isEmpty()) return composition

    // Replacements apply in argument order, so a later key can match text inserted by an earlier
    // value.
    var resultString = composition
    for (replaceElem in toReplace) {
        val (key, value) = replaceElem
        // Replaces every occurrence; for example "Hi {n}" with ("{n}" to 3) gives "Hi 3".
        resultString = resultString.replace(key, value.toString())
    }
    return resultString
}

@Composable
public fun translatedStringWithUrl(id: String): String {
    // Uses translate, not get, so the default map is skipped.
    return LocalTranslations.current.translate(id)
}
