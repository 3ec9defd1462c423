package com.android.app.entity.gigya

/**
 * Sealed class for different date patterns
 */
sealed class DatePattern(val pattern: String) {
    /**
     * The Z is a quoted literal, so the value must already be in UTC; no offset is parsed or
     * written.
     */
    object IsoDateTimeFormat : DatePattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    object IsoDateFormat : DatePattern("yyyy-MM-dd")
}
