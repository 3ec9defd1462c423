/*
 * Lists the date output formats as singletons or small data classes. Each carries a formatter
 * pattern plus two flags, inLocalTimezone and shouldUseBestPattern, which default to true.
 */
package com.android.app.entity.gigya

/**
 * Sealed class representing different date format patterns with their configuration
 */
sealed class DateFormatPattern(
    val targetPattern: String,
    open val inLocalTimezone: Boolean = true,
    val shouldUseBestPattern: Boolean = true
) {

    object DayMonthYearFormat : DateFormatPattern(
        targetPattern = "dd MMM yyyy"
    )

    object DayMonthTimeFormat : DateFormatPattern(
        targetPattern = "EEE dd MMM - HH:mm"
    )

    object DayMonthTimeShortFormat : DateFormatPattern(
        targetPattern = "dd MMM, HH:mm"
    )

    /**
     * Sets both flags to the values the defaults would give anyway; the trailing O pattern letter
     * prints a localized offset such as GMT+1.
     */
    object FullDateTimeFormat : DateFormatPattern(
        targetPattern = "dd MMMM yyyy HH:mm O",
        inLocalTimezone = true,
        shouldUseBestPattern = true
    )

    object TimeOnlyFormat : DateFormatPattern(
        targetPattern = "HH:mm"
    )

    /**
     * The data class variants let callers choose the time zone flag per instance, and they are the
     * only three kinds with shouldUseBestPattern false. Equality compares inLocalTimezone, so two
     * ShortDateNoTimeFormat(true) values are equal.
     */
    data class ShortDateNoTimeFormat(
        override val inLocalTimezone: Boolean = true
    ) : DateFormatPattern(
        targetPattern = "dd MMM",
        inLocalTimezone = inLocalTimezone,
        shouldUseBestPattern = false
    )

    object WeekdayDayMonthFormat : DateFormatPattern(
        targetPattern = "EEEE dd MMM"
    )

    /**
     * The only singleton whose inLocalTimezone is false.
     */
    object SlashShortDateFormat : DateFormatPattern(
        targetPattern = "dd/MM/yy",
        inLocalTimezone = false
    )

    object DashDateFormat : DateFormatPattern(
        targetPattern = "dd-MM-yyyy"
    )

    data class StartingDateFilterFormat(
        override val inLocalTimezone: Boolean = true
    ) : DateFormatPattern(
        targetPattern = "yyyy-MM-dd",
        inLocalTimezone = inLocalTimezone,
        shouldUseBestPattern = false
    )

    data class EndingDateFilterFormat(
        override val inLocalTimezone: Boolean = true
    ) : DateFormatPattern(
        targetPattern = "yyyy-MM-dd'T'HH:mm",
        inLocalTimezone = inLocalTimezone,
        shouldUseBestPattern = false
    )
}
