/*
 * Helpers that turn block content strings into render values: colors into packed Compose color
 * bits, sizes into numbers, {key} placeholders into text, date patterns into formatted dates, and
 * HTML into spans. filterByType collects leaf blocks from nested containers, and evaluateCondition
 * tests display rules against context, group, filter and variable data. The composable helpers
 * read LocalBlockSettings.current, so they only run inside composition.
 */
package tech.talvodor.blocks

import android.graphics.Color as AndroidColor
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The input is first rewritten to a #RRGGBB or #AARRGGBB form, so "#abc" becomes "#aabbcc" and
 * "rgb(255, 0, 128)" becomes "#ff0080".
 */
fun parseColor(hex: String): Long {
    var processedHex = hex

    try {
        if (processedHex.startsWith("#") && processedHex.length == 4) {
            processedHex = "#${processedHex[1]}${processedHex[1]}${processedHex[2]}${processedHex[2]}${processedHex[3]}${processedHex[3]}"
        } else if (processedHex.startsWith("rgb(")) {
            val rgb = processedHex.substring(4, processedHex.length - 1).split(",")
            val r = rgb[0].trim().toInt()
            val g = rgb[1].trim().toInt()
            val b = rgb[2].trim().toInt()

            processedHex = String.format("#%02x%02x%02x", r, g, b)
        } else if (processedHex.startsWith("rgba(")) {
            val rgba = processedHex.substring(5, processedHex.length - 1).split(",")
            val r = rgba[0].trim().toInt()
            val g = rgba[1].trim().toInt()
            val b = rgba[2].trim().toInt()
            // Alpha is a 0–1 fraction scaled to a byte, so 0.5 gives 127 (7f).
            val a = rgba[3].trim().toFloat()

            // Android expects the alpha channel first (#AARRGGBB).
            processedHex = String.format("#%02x%02x%02x%02x", (a * 255).toInt(), r, g, b)
        }
    } catch (e: Exception) {
        // processedHex stays as it was and the parse below gives transparent.
    }

    // Any string the platform parser rejects gives transparent instead of throwing.
    return try {
        Color(AndroidColor.parseColor(processedHex)).value.toLong()
    } catch (e: Exception) {
        Color.Transparent.value.toLong()
    }
}

/**
 * Keeps only the digits, so "16px" gives 16f; null or a string without digits gives 0f.
 */
fun parseDp(str: String?): Float {
    return str
        ?.filter(Char::isDigit)
        ?.toIntOrNull()
        ?.toFloat()
        ?.dp
        ?.value
        ?: 0f
}

fun renderVariables(
    str: String,
    context: Map<String, Any>?,
    additional: Map<String, Any>,
    commons: ColorPaletteDefaults
): String {
    // An explicit context wins; otherwise the settings store map is used, or an empty map.
    val mergedContext = context ?: commons.store?.map ?: mapOf()
    var result = str

    // Placeholders are written as {key}; where both maps share a key, the context entry overrides
    // the additional one.
    for ((key, value) in (additional + mergedContext)) {
        result = result.replace("{$key}", value.toString())
    }

    return result
}

fun formatDate(timestamp: Long, formatDate: String): String {
    // "D/m/Y" becomes "d/M/y"; every other letter passes through to SimpleDateFormat unchanged.
    val reg = Regex("[mYD]")
    // Maps the m/Y/D tokens to SimpleDateFormat's M/y/d.
    val formatted = formatDate
        .replace(reg) { if (it.value == "m") it.value.uppercase() else it.value.lowercase() }
    val sdf = SimpleDateFormat(formatted, Locale.getDefault())
    val date = Date(timestamp)

    return sdf.format(date)
}

/**
 * Works depth-first: containers are searched but never added themselves, even if their type is
 * listed.
 */
fun filterByType(types: List<String>, content: List<BlockItem>): ArrayList<BlockItem> {
    val result = arrayListOf<BlockItem>()

    for (item in content) {
        if (item is BlockRowItem) {
            result.addAll(filterByType(types, item.cols))
            continue
        }
        if (item is BlockColItem) {
            result.addAll(filterByType(types, item.content))
            continue
        }
        if (item is BlockClickableItem) {
            result.addAll(filterByType(types, item.content))
            continue
        }
        if (item is BlockFoldableItem) {
            result.addAll(filterByType(types, item.content))
            result.addAll(filterByType(types, item.seeLess))
            result.addAll(filterByType(types, item.seeMore))
            continue
        }

        if (types.contains(item.type)) {
            result.add(item)
        }
    }

    return result
}

@Composable
fun renderVariablesComposable(
    str: String,
    context: Map<String, Any>? = null,
    additional: Map<String, Any> = emptyMap()
): String {
    return renderVariables(str, context, additional, LocalBlockSettings.current)
}

@Composable
fun renderHtml(text: String, target: Map<String, Any>): Spanned {
    // With a null context, placeholders resolve from the settings store, and target supplies the
    // additional values.
    val value = HtmlCompat.fromHtml(
        renderVariablesComposable(text, null, target),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )

    // Only a single trailing newline is stripped.
    return if (value.endsWith("\n")) {
        SpannableString(value.subSequence(0, value.length - 1))
    } else {
        value
    }
}

fun evaluateCondition(
    condition: DisplayCondition,
    content: List<String>?,
    tab: String?,
    filter: List<String>?,
    variables: Map<String, Any?>?
): Boolean {
    when (condition.target) {
        "context" -> {
            return content?.contains(condition.value) ?: false
        }

        "group" -> {
            return tab == condition.value
        }

        "filter" -> {
            // With a null filter, "ncontains" falls through to the contains check and returns
            // false.
            return if (condition.operator == "ncontains" && filter != null) {
                !filter.contains(condition.value)
            } else {
                filter?.contains(condition.value) ?: false
            }
        }

        "variable" -> {
            val key = condition.key
            val current = variables?.get(key)
            val expected = condition.value

            // Numeric operators read the current value with toIntSafe, so a missing or non-numeric
            // variable counts as 0; current "5" with "gt" and expected 3 is true. Unlisted
            // operators compare string forms.
            return when (condition.operator) {
                "exists" -> variables?.containsKey(key) ?: false
                "nexists" -> variables?.containsKey(key) != true
                "neq" -> current.toString() != expected.toString()
                "gt" -> (current.toIntSafe()) > ((expected?.toInt() ?: 0))
                "gte" -> (current.toIntSafe()) >= ((expected?.toInt() ?: 0))
                "lt" -> (current.toIntSafe()) < ((expected?.toInt() ?: 0))
                "lte" -> (current.toIntSafe()) <= ((expected?.toInt() ?: 0))
                else -> current.toString() == expected.toString()
            }
        }

        else -> return true
    }
}

/**
 * Ints are returned as is; anything else is parsed from its string, so null, "abc" or "3.5" give
 * 0.
 */
fun Any?.toIntSafe(): Int {
    return try {
        if (this is Int) this else this.toString().toInt()
    } catch (e: Exception) {
        0
    }
}

@Composable
fun loadFont(fontName: String): Typeface? {
    val settings = LocalBlockSettings.current
    val logger = settings.logger
    val fontManager = settings.fontManager

    // Only fonts declared in customFonts can load; an unknown name logs an error and returns null.
    val fontToLoad = settings.customFonts?.find { it.name == fontName }

    if (fontToLoad != null) {
        if (fontManager != null) {
            // The state starts from the manager's cached entry, and reading font.value makes the
            // caller recompose when it changes; the effect restarts when the url changes.
            val font = remember { mutableStateOf(fontManager.fonts[fontToLoad.name]) }
            LaunchedEffect(fontToLoad.url) {
                FontLoadEffect(fontManager, fontToLoad, font)
            }
            return font.value
        } else {
            logger?.logError(
                "Cannot load font, fonts manager is not initialized (maybe you forgot to pass the context to Engage?)"
            )
            return null
        }
    } else {
        logger?.logError("Font not found: $fontName")

        return null
    }
}
