/*
 * Small string helpers: joining two labels, mapping theme modes to translation keys, defaulting
 * for null or empty input, numbered placeholder substitution and parsing clock-style durations.
 */
package com.android.coreui.ext

import com.android.app.entity.ThemeMode

/**
 * The separator is added only when both parts are non-empty: ("A", "B") gives "A · B", ("A", "")
 * gives "A", and two empty parts give "".
 */
fun joinNocAndDiscipline(noc: String, discipline: String): String = buildString {
    if (noc.isNotEmpty()) {
        append(noc)
    }
    if (noc.isNotEmpty() && discipline.isNotEmpty()) {
        append(" · ")
    }
    if (discipline.isNotEmpty()) {
        append(discipline)
    }
}

/**
 * Returns translation keys, not display text; the when covers every ThemeMode.
 */
fun ThemeMode.appThemeTranslation(): String = when (this) {
    ThemeMode.Light -> "theme_light"
    ThemeMode.Dark -> "theme_dark"
    ThemeMode.System -> "theme_system"
}

fun String.ifNotEmpty(action: () -> Unit) {
    if (isNotEmpty()) {
        action.invoke()
    }
}

fun String?.orDefault(defaultValue: () -> String): String {
    // An empty string counts like null, so "" also gets the default; the lambda runs only in that
    // case.
    return if (isNullOrEmpty()) defaultValue.invoke() else this
}

fun String?.emptyToNull(): String? = if (isNullOrEmpty()) null else this

/**
 * Placeholders are 1-based: "$1 of $2" with ("3", "5") becomes "3 of 5". Placeholders without a
 * matching value stay in the text.
 */
fun String.formatPlaceholders(vararg values: String): String {
    var result = this
    values.forEachIndexed { index, value ->
        result = result.replace("$${index + 1}", value)
    }
    return result
}

/**
 * Parses a time string in the format HH:MM:SS or MM:SS into total seconds.
 */
fun String.parseTimeToSeconds(): Int {
    // "01:02:03" gives 3723 and "5:30" gives 330. Fields are not range-checked, and any
    // non-integer field, including an empty input, throws.
    val parts = split(":").map { it.toIntOrNull() ?: throw IllegalArgumentException("Invalid time format: $this") }
    return when (parts.size) {
        3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
        2 -> parts[0] * 60 + parts[1]
        else -> throw IllegalArgumentException("Time format must be HH:MM:SS or MM:SS")
    }
}
