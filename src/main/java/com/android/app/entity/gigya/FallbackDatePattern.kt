/*
 * Names parse patterns for date strings, each with a main pattern and a list of alternatives. The
 * list is empty except on FallbackIsoDateTimeFormat, and because it is a var on shared objects,
 * assigning it changes the list for every user of that object.
 */
package com.android.app.entity.gigya

/**
 * Date patterns with optional fallback patterns
 */
sealed class FallbackDatePattern(
    val pattern: String,
    var fallbackPatterns: List<String> = emptyList()
) {
    object IsoDateTimeMillisFormat : FallbackDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    object IsoDateTimeSecondsFormat : FallbackDatePattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    object IsoDateTimeMillisAltFormat : FallbackDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    object IsoDateTimeMillisSecondAltFormat : FallbackDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    object DateTimeSecondsFormat : FallbackDatePattern("yyyy-MM-dd HH:mm:ss")
    object IsoDateTimeZoneFormat : FallbackDatePattern("yyyy-MM-dd'T'HH:mm:ssz")

    /**
     * Its alternatives mix X, which accepts an offset such as Z or +01, with a quoted 'Z' that
     * matches only that letter, and they cover two or three fraction digits.
     */
    object FallbackIsoDateTimeFormat : FallbackDatePattern(
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        fallbackPatterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss.SSX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
    )
}
