package com.brinotix.common.framework.api.mapper

fun parseDate(date: String): Date? {
    return date.tryParseDate()
}

// Splits a "-" separated date; returns null when it is malformed
private fun String.tryParseDate(): Date? {
    return try {
        // Expects day-month-year order: "05-08-2024" gives day 5, month 8, year 2024. Fewer than
        // three parts or a non-numeric part throws and yields null.
        split("-").map { it.toInt() }
            .let { Date(year = it[2], month = it[1], day = it[0]) }
    } catch (e: Exception) {
        null
    }
}
