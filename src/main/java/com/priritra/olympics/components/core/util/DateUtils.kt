package com.priritra.olympics.components.core.util

import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.vocabulary.UiLabelKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * DateUtils
 *
 * Utility class for date formatting, parsing, and comparison.
 */

object DateUtils {
    const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_TIME_ZONE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

    private const val DATE_TIME_SHORT_PATTERN = "dd MMM yyyy HH:mm"
    const val LONG_DATE_PATTERN = "dd MMMM yyyy"
    const val MONTH_DAY_PATTERN = "MMMM dd"
    const val SHORT_MONTH_DAY_PATTERN = "MMM dd"
    const val TIME_PATTERN = "HH:mm"
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DAY_OF_MONTH_PATTERN = "dd"
    const val DAY_PATTERN = "d"
    const val MONTH_ABBREV_PATTERN = "MMM"
    const val LONG_DAY_MONTH_NAME_PATTERN = "dd LLLL yyyy"
    const val MONTH_NAME_PATTERN = "MMMM"
    const val STANDALONE_MONTH_NAME_PATTERN = "LLLL"
    const val STANDALONE_MONTH_YEAR_PATTERN = "LLLL yyyy"
    const val MONTH_DAY_TIME_PATTERN = "MMM dd, HH:mm"

    /**
     * Parses the time from a string in the given pattern and returns it as milliseconds since epoch.
     */
    private fun String.parseTimeMillis(pattern: String = TIME_PATTERN): Long =
        parseDate(this, pattern)?.time ?: 0L

    /**
     * Returns the UI label key for the localized day-of-week name corresponding to a [Calendar] day constant.
     */
    private fun dayOfWeekLabel(day: Int) = when (day) {
        Calendar.MONDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_MONDAY
        Calendar.TUESDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_TUESDAY
        Calendar.WEDNESDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_WEDNESDAY
        Calendar.THURSDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_THURSDAY
        Calendar.FRIDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_FRIDAY
        Calendar.SATURDAY -> UiLabelKey.LABEL_DAY_OF_WEEK_SATURDAY
        else -> UiLabelKey.LABEL_DAY_OF_WEEK_SUNDAY
    }

    /**
     * Parsed today's date (time component zeroed) for internal calculations.
     * Derived from [getFixedDate].
     */
    private val todayDate: Date?
        get() = formatDate(getFixedDate(), DATE_PATTERN)?.let { parseDate(it, DATE_PATTERN) }

    /**
     * Finds all placeholders in a string matching a given regex pattern.
     */
    private fun String.findPlaceholders(regex: String): List<String> {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(this)
        val placeholders = mutableListOf<String>()
        while (matcher.find()) {
            placeholders.add(matcher.group())
        }
        return placeholders
    }

    /**
     * Override for testing or fixed date scenarios.
     * If not set, the current system date is used.
     */
    private var fixedDate: Date? = null

    /**
     * Passing null restores the system clock for every method that reads getFixedDate.
     */
    fun setFixedDate(date: Date?) {
        fixedDate = date
    }

    /**
     * Parses a date string using a given pattern and returns its [Date] representation, or null if parsing fails.
     * @param dateString The string to parse as a date.
     * @param pattern The date format pattern (defaults to [DATE_TIME_PATTERN]).
     * @param locale The locale to use (defaults to default locale).
     */
    fun parseDate(
        dateString: String,
        pattern: String = DATE_TIME_PATTERN,
        locale: Locale = Locale.getDefault()
    ): Date? {
        return try {
            // A new formatter is created per call because SimpleDateFormat keeps mutable state and
            // is not thread-safe.
            SimpleDateFormat(pattern, locale).parse(dateString)
        } catch (e: Exception) {
            // Any parse failure, including a bad pattern, is logged and reported as null rather
            // than thrown.
            CompositeLogger.instance.error("Error", "Error parsing date: $dateString", e)
            null
        }
    }

    /**
     * Parses this string as a [DATE_TIME_ZONE_PATTERN] date and formats it with [stringPattern],
     * or returns an empty string if parsing fails.
     * @param stringPattern Defaults to [DATE_PATTERN].
     */
    fun String.reformat(stringPattern: String = DATE_PATTERN): String {
        // Input must carry a numeric zone offset such as "+0100"; otherwise the result is an empty
        // string.
        return formatDate(parseDate(this, DATE_TIME_ZONE_PATTERN), stringPattern).orEmpty()
    }

    /**
     * Formats a [Date] object into a string using a specified pattern and locale.
     *
     * @param date The date to format.
     * @param pattern The date format pattern (defaults to [DATE_TIME_SHORT_PATTERN]).
     * @param locale The locale to use (defaults to default locale).
     * @return A formatted date string or null if the input date is null.
     */
    fun formatDate(
        date: Date?, pattern: String = DATE_TIME_SHORT_PATTERN,
        locale: Locale = Locale.getDefault()
    ): String? {
        // Formatting uses the device default time zone.
        return date?.let { SimpleDateFormat(pattern, locale).format(it) }
    }


    /**
     * Formats a [Date] using a format pattern looked up from the vocabulary and localized to [Locale].
     *
     * @param initialDate The [Date] object to be formatted.
     * @param patternKey The [VocabularyKey] defining the desired date format pattern.
     * @param locale The [Locale] to display the date in.
     * @param defaultPattern The default date format to use if no pattern is found in the vocabulary.
     * @return The localized date string, or an empty string if [initialDate] is null.
     */
    fun formatByKey(
        initialDate: Date?,
        patternKey: VocabularyKey,
        locale: Locale,
        defaultPattern: String = SHORT_MONTH_DAY_PATTERN
    ): String {
        // A null date yields an empty string rather than the raw pattern.
        if (initialDate == null) return ""

        //Get pattern
        var pattern: String = ServiceLocator.instance.vocabulary.translate(patternKey)

        // The vocabulary returns the key itself when no translation exists, so equality means "no
        // pattern configured" and the default pattern is used instead.
        if (pattern == patternKey.get()) pattern = formatDate(initialDate, defaultPattern, locale).orEmpty()
        else {
            //It replaces placeholders for date formats
            val regex = "\\{[^\\}]+\\}" // Matches sequences inside curly braces
            val allPlaceholders = pattern.findPlaceholders(regex)

            for (placeholder in allPlaceholders) {
                // A placeholder such as "{MMMM_c}" splits into the date format "MMMM" and a case
                // modifier "c"; "{dd}" has no modifier and is used as formatted.
                val formats = placeholder.replace("{", "").replace("}", "").trim().split("_")
                val dateFormat = formats.firstOrNull() ?: continue
                // Dots are stripped so abbreviations some locales emit, such as "janv.", render
                // without the trailing period.
                val value =
                    formatDate(initialDate, dateFormat, locale)?.replace(".", "") ?: continue

                // Only exactly two parts apply a modifier; a placeholder with more underscores
                // keeps the formatted value unchanged.
                val stringValue = if (formats.size == 2) {
                    when (formats.last().lowercase(Locale.getDefault())) {
                        "c" -> value.capitalize(Locale.getDefault())
                        "u" -> value.uppercase(Locale.getDefault())
                        "l" -> value.lowercase(Locale.getDefault())
                        else -> value
                    }
                } else value

                // Every occurrence of the same placeholder is replaced at once, so duplicates in
                // the list just repeat a no-op.
                pattern = pattern.replace(placeholder, stringValue)
            }
        }

        return pattern
    }

    /**
     * Returns a list of all dates between two given dates (inclusive).
     * @param date1 The start date.
     * @param date2 The end date.
     */
    fun daysBetween(date1: Date?, date2: Date?): List<Date>? {
        // Round-tripping through DATE_PATTERN drops the time of day, so both ends sit at local
        // midnight before the day count is taken.
        val startDate = date1?.let { formatDate(it, DATE_PATTERN)?.let { it1 ->
            parseDate(
                it1, DATE_PATTERN) } }
        val endDate = date2?.let { formatDate(it, DATE_PATTERN)?.let { it1 ->
            parseDate(
                it1, DATE_PATTERN) } }

        return if (startDate != null && endDate != null) {
            val diff = endDate.time - startDate.time
            // The count is rounded, so a span shortened or lengthened by a daylight-saving change
            // (e.g. 23 or 25 hours) still yields whole days.
            val days = Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1))
            val dateList = mutableListOf<Date>()

            // The range is inclusive: equal dates give one entry, and an end before the start
            // gives a negative count and an empty list.
            for (i in 0..days) {
                // Days are added through Calendar, so entries stay on local midnight across
                // daylight-saving changes.
                val nextDate = Calendar.getInstance().also {
                    it.time = startDate
                    it.add(Calendar.DATE, i.toInt())
                }.time
                dateList.add(nextDate)
            }

            dateList
        } else {
            null
        }
    }

    /**
     * Returns the next day's date string (in [DATE_PATTERN]) for the given date string.
     * @param dateString The date string to add one day to.
     */
    fun nextDay(dateString: String): String {
        // An unparseable input yields an empty string, not an exception.
        val date = parseDate(dateString, DATE_PATTERN) ?: return ""
        // Calendar.add is used rather than adding 24 hours so the result stays on the next
        // calendar day across daylight-saving changes and month ends.
        val calendar = Calendar.getInstance().also {
            it.time = date
            it.add(Calendar.DATE, 1)
        }
        return formatDate(calendar.time, DATE_PATTERN).orEmpty()
    }

    /**
     * Returns the previous day's date string (in [DATE_PATTERN]) for the given date string.
     * @param dateString The date string to subtract one day from.
     */
    fun previousDay(dateString: String): String {
        // Subtracting through Calendar handles month and year boundaries, e.g. "2000-03-01"
        // becomes "2000-02-29".
        val date = parseDate(dateString, DATE_PATTERN) ?: return ""
        val calendar = Calendar.getInstance().also {
            it.time = date
            it.add(Calendar.DATE, -1)
        }
        return formatDate(calendar.time, DATE_PATTERN).orEmpty()
    }

    /**
     * Returns the localized name of the day of the week for the given date.
     * @param date The date to inspect, or null.
     */
    fun dayOfWeekName(date: Date?): String =
        if (date == null) "" else ServiceLocator.instance.vocabulary.translate(dayOfWeekLabel(dayOfWeek(date)))

    /**
     * Returns the effective current date: the fixed date if one has been set via [setFixedDate],
     * otherwise the real system date. All date display and comparison methods use this as reference.
     */
    fun getFixedDate(): Date = fixedDate ?: Date()

    /**
     * Formats a [TimeZone]'s UTC offset as "UTC +HH:MM" or "UTC -HH:MM".
     */
    fun formatUtcOffset(timeZone: TimeZone): String {
        // Only the raw offset is read, so daylight saving is not reflected; e.g. -12600000 ms
        // gives "UTC -03:30".
        val rawOffset = timeZone.rawOffset
        val sign = if (rawOffset >= 0) "+" else "-"
        // Magnitude is split first and the sign printed separately, so negative offsets do not
        // produce "-3:-30".
        val hours = abs(rawOffset) / (1000 * 60 * 60)
        val minutes = (abs(rawOffset) % (1000 * 60 * 60)) / (1000 * 60)
        return "UTC $sign${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
    }

    /**
     * Formats the current date/time ([getFixedDate]) using the given pattern and
     * the feature time zone from [ComponentsConfig.featureTimeZone].
     *
     * @param pattern The date format pattern (e.g., [DATE_TIME_PATTERN])
     * @return A formatted date string using the feature time zone
     */
    fun formatNow(pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // Unlike formatDate, this formats in the feature time zone rather than the device default.
        sdf.timeZone = ServiceLocator.instance.componentsConfig.gameTimeZone
        return sdf.format(getFixedDate())
    }

    /** Returns the [Calendar] day-of-week constant (e.g. [Calendar.MONDAY]) for the given date. */
    fun dayOfWeek(date: Date): Int = Calendar.getInstance().also { it.time = date }.get(Calendar.DAY_OF_WEEK)

    /** Extension to check if a date string is after another date string, given a pattern. */
    fun String.isAfter(dateString: String, pattern: String = DATE_PATTERN): Boolean {
        val date1 = parseDate(this, pattern)
        // A missing or unparseable comparison value makes the result false, never an error.
        val date2 = parseDate(dateString, pattern) ?: return false
        return date1?.after(date2) ?: false
    }

    /**
     * Checks whether this time ([TIME_PATTERN]) plus [limitMilliseconds] is later than the current time of day.
     * A negative limit always counts as beyond the threshold.
     */
    fun String.isBeyondThreshold(limitMilliseconds: Long): Boolean {
        // A negative limit short-circuits before any parsing, even of an unparseable string.
        if(limitMilliseconds < 0) return true

        // An unparseable time counts as 0 ms, the epoch start, so only the limit decides the
        // result.
        val referenceMillis = this.parseTimeMillis(TIME_PATTERN)+limitMilliseconds

        // Current time of day, truncated to minutes
        val currentTimeString = formatDate(getFixedDate(), TIME_PATTERN) ?: return false

        return referenceMillis > currentTimeString.parseTimeMillis()
    }

    /**
     * Checks if a date string is after today's date.
     */
    fun String?.isAfterToday(pattern: String = DATE_PATTERN): Boolean {
        if (this == null) return false
        val date = parseDate(this, pattern) ?: return false
        // todayDate is midnight of the reference date, so any date later today given with a time
        // component also counts as after today.
        val today = todayDate ?: return false
        return date.after(today)
    }

    /**
     * Checks if a date string is before another date string, in the given pattern format.
     */
    fun String.isBefore(dateString: String, pattern: String = DATE_PATTERN): Boolean {
        val date1 = parseDate(this, pattern)
        // Either side failing to parse yields false, so false does not imply the dates are ordered
        // the other way.
        val date2 = parseDate(dateString, pattern) ?: return false
        return date1?.before(date2) ?: false
    }

    /**
     * Checks if a date string is before today's date.
     */
    fun String?.isBeforeToday(pattern: String = DATE_PATTERN): Boolean {
        if (this == null) return false
        // A string parsed to today's midnight is neither before nor after today.
        val date = parseDate(this, pattern) ?: return false
        val today = todayDate ?: return false
        return date.before(today)
    }

    /**
     * Checks if a date string represents today's date.
     * @param pattern The pattern this [Date] is formatted with (defaults to [DATE_PATTERN]).
     */
    fun String?.isToday(pattern: String = DATE_PATTERN): Boolean {
        // This compares formatted strings, so the input must match the pattern exactly, including
        // zero padding; a null receiver never matches.
        return this == formatDate(getFixedDate(), pattern)
    }
}
