/*
 * Parses server timestamps in the UTC pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and turns them into
 * display text: default or templated date ranges, HH:mm hours, or relative "time ago" strings.
 * Every string path first passes the timestamp through fixDateString so a value without
 * milliseconds still parses, then parses it with the shared utcFormatter and formats it with a new
 * SimpleDateFormat in the instance locale. getInstance keeps one shared instance, so the locale
 * given on the first call is the one used by every later caller. getDateRangeByCode turns a range
 * code into a start/end pair and returns it only when that pair falls inside a given min/max
 * window.
 */
package com.renrovo.android.feed

import com.renrovo.android.feed.entity.m
import org.ocpsoft.prettytime.PrettyTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class FeedDateFormatter private constructor(val locale: Locale) {

    /**
     * The quoted 'Z' is literal, so input must end in Z and be read as UTC.
     */
    private val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    companion object {
        /**
         * Cached singleton. Once it is set, getInstance ignores the locale it is passed.
         */
        private var mInstance: FeedDateFormatter? = null
        private const val DEFAULT_FORMAT = "MMM dd, yyyy"
        private const val EVENT_HOURS_TIME = "HH:mm"
        private const val YEAR_FORMAT = "dd MMM yyyy"
        private const val MONTH_FORMAT = "dd MMM"
        private const val DAYS_FORMAT = "dd MMM, yyyy"
        private const val EVENT_SHORT_MONTH_WITH_TIME = "dd MMM - HH:mm"
        private const val YEARS_CODE = 0
        private const val MONTHS_CODE = 1
        private const val DAYS_CODE = 2
        private const val NO_EQUALITY_CODE = -1

        fun getInstance(locale: Locale): FeedDateFormatter {
            return mInstance ?: FeedDateFormatter(locale).also {
                mInstance = it
            }
        }
    }

    /**
     * Each branch of the when only moves startCal and endCal. The value run receives is ignored,
     * and the pair is rebuilt from the calendars. The result is null when that pair lies outside
     * minDate..maxDate.
     */
    fun getDateRangeByCode(itemCode: m, minDate: Date, maxDate: Date): Pair<Date, Date>? {

        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        return when (itemCode) {
            // Both calendars stay at the current instant.
            m.TODAY -> {
            }
            m.TOMORROW -> {
                startCal.add(Calendar.DAY_OF_YEAR, 1)
                endCal.time = startCal.time
            }
            m.THIS_WEEK -> {
                // Both calendars move to the locale's first weekday within the current week, and
                // the end then adds six days, so the range spans seven days.
                startCal.set(Calendar.DAY_OF_WEEK, Calendar.getInstance(locale).firstDayOfWeek)
                endCal.set(Calendar.DAY_OF_WEEK, Calendar.getInstance(locale).firstDayOfWeek)
                endCal.add(Calendar.DATE, 6)
                Pair(startCal.time, endCal.time)
            }
            m.NEXT_WEEK -> {
                // The range runs from now to six days later.
                endCal.time = startCal.time
                endCal.add(Calendar.DATE, 6)
                Pair(startCal.time, endCal.time)
            }
            m.THIS_MONTH -> {
                startCal[Calendar.DAY_OF_MONTH] = 1
                // getActualMaximum returns 28 to 31 depending on the month, so the end lands on
                // the month's last day. Times of day keep the current clock.
                endCal[Calendar.DAY_OF_MONTH] = endCal.getActualMaximum(Calendar.DAY_OF_MONTH)
                Pair(startCal.time, endCal.time)
            }
            else -> {
                startCal.time = minDate
                endCal.time = maxDate
                Pair(minDate, maxDate)
            }
        }.run {
            // The check compares calendar days inclusively, so a range that starts on minDate's
            // day still passes.
            if (isInRange(minDate, maxDate, startCal.time, endCal.time)) Pair(startCal.time, endCal.time) else null
        }
    }

    /**
     * Returns an empty string for empty input. A date later than 24 hours ago gets relative text
     * when checkTimeAgo is set. Any other date goes through the template path with an empty end
     * date.
     */
    fun formattedDate(dateString: String, outFormatter: String, checkTimeAgo: Boolean): String {
        val stringDate = dateString.fixDateString()
        if (stringDate.isEmpty()) {
            return ""
        }
        val d = parseServerDate(stringDate)
        val tmpcal = Calendar.getInstance(locale)
        tmpcal.add(Calendar.HOUR, -24)

        return if (checkTimeAgo && tmpcal.time.before(d)) {
            getRelativeDate(dateString)
        } else {
            withDateFormatter(stringDate, "", outFormatter)
        }
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the string does not match the UTC pattern.
     */
    fun parseServerDate(dateString: String): Date = utcFormatter.parse(dateString.fixDateString())

    fun parseTimeZoneDate(dateString: String): Date = utcFormatter.parse(dateString.fixDateString())

    /**
     * Returns the HH:mm of the start, the end, or both as "a - b", and an empty string when
     * neither flag is set.
     */
    fun showTimeRange(startDate: String, endDate: String, showStartTime: Boolean, showEndTime: Boolean): String =
        when {
            showStartTime && showEndTime -> formatHourRange(startDate, endDate)
            showStartTime -> formatHour(startDate)
            showEndTime -> formatHour(endDate)
            else -> ""
        }

    /**
     * Writes both dates back to UTC strings and reuses the string overload. Either one being null
     * yields an empty string.
     */
    fun withDateFormatter(startDate: Date?, endDate: Date?, formatter: String): String = if (startDate != null && endDate != null) {
        withDateFormatter(formatServerDate(startDate), formatServerDate(endDate), formatter)
    } else {
        ""
    }

    /**
     * Cases: a blank start gives an empty string. A blank formatter with hideIfFormatterIsEmpty
     * false gives "MMM dd, yyyy", followed by " - end" when an end is present. A blank formatter
     * with hideIfFormatterIsEmpty true gives an empty string. Any other formatter is treated as a
     * template.
     */
    fun withDateFormatter(startDateString: String, endDateString: String, formatter: String, hideIfFormatterIsEmpty: Boolean = false): String {
        if (startDateString.isBlank()) return ""
        if (formatter.isBlank() && !hideIfFormatterIsEmpty) {
            var startFormattedDate = formatDatePart(startDateString, DEFAULT_FORMAT)
            if (endDateString.isNotBlank()) startFormattedDate += " - " + formatDatePart(endDateString, DEFAULT_FORMAT)
            return startFormattedDate
        }
        if (formatter.isBlank()) return ""
        // Placeholders look like {s_<pattern>} for the start date and {e_<pattern>} for the end date
        val replaceDateRegex = Regex("\\{(.*?)\\}")
        // groupValues holds both the whole match and its inner group, and both strip down to the
        // same parts. A prefix other than s or e therefore yields an empty string, and the text
        // after the first underscore is used as the pattern.
        return replaceDateRegex.replace(formatter) {
            var formated = ""
            for (x in it.groupValues) {
                val parts = x.replace("{", "").replace("}", "").split("_")

                when {
                    parts[0] == "s" -> formated = formatDatePart(startDateString, parts[1])
                    parts[0] == "e" -> formated = formatDatePart(endDateString, parts[1])
                }
            }
            formated
        }
    }

    /**
     * A 20-character value such as yyyy-MM-ddTHH:mm:ssZ becomes 24 characters with .000Z, matching
     * the pattern that expects milliseconds.
     */
    private fun String.fixDateString(): String =
            if (length < 21) replace("Z", ".000Z", false) else this

    private fun formatDatePart(dateString: String, formatterPart: String, timezoneDate: Boolean = false): String {
        val tmpdate = if (timezoneDate) parseTimeZoneDate(dateString) else parseServerDate(dateString)
        // Removes leftover "{s_" and "}" and maps 'Y' to 'y', so the calendar year is used rather
        // than the week year. An empty result falls back to DEFAULT_FORMAT.
        var cleansedFormat = Pattern.compile("\\{s_")
                .matcher(formatterPart).replaceAll("")
                .replace("}", "")
                .replace('Y', 'y')
        if (cleansedFormat.isEmpty()) {
            cleansedFormat = DEFAULT_FORMAT
        }

        // Drops trailing periods, for example ones left by an abbreviated month name at the end of
        // the output.
        return SimpleDateFormat(cleansedFormat, locale).format(tmpdate).dropLastWhile { ch -> ch == '.' }
    }

    private fun formatHour(date: String): String =
            formatDatePart(date, EVENT_HOURS_TIME, true)

    private fun formatHourRange(sh: String, eh: String): String {
        val init = formatDatePart(sh, EVENT_HOURS_TIME, true)
        val end = formatDatePart(eh, EVENT_HOURS_TIME, true)
        return "$init - $end"
    }

    private fun formatServerDate(date: Date?): String {
        return date?.let { utcFormatter.format(it)  } ?: ""
    }

    /**
     * PrettyTime expresses the instant relative to now in the instance locale.
     */
    private fun getRelativeDate(date: String): String {
        val tmpdate = utcFormatter.parse(date.fixDateString())
        val p = PrettyTime(locale)
        return p.format(tmpdate)
    }

    private fun Date.toCalendar(): Calendar {
        val cal = GregorianCalendar()
        cal.time = this
        return cal
    }

    private fun Calendar.year(): Int = this[Calendar.YEAR]

    private fun Calendar.month(): Int = this[Calendar.MONTH]

    private fun Calendar.dayOfMonth(): Int = this[Calendar.DAY_OF_MONTH]

    /**
     * Both bounds are inclusive by day: the window must start on or before minDate's day and end
     * on or after maxDate's day.
     */
    private fun isInRange(minRange: Date, maxRange: Date, minDate: Date, maxDate: Date) = (minRange.before(minDate) || minRange.isSameDayOf(minDate)) && (maxRange.after(maxDate) || maxRange.isSameDayOf(maxDate))

    /**
     * Compares year, month and day in the default time zone and ignores the time of day.
     */
    private fun Date.isSameDayOf(otherDate: Date): Boolean {
        val date = toCalendar()
        val checkDate = otherDate.toCalendar()

        return date.year() == checkDate.year() && date.month() == checkDate.month() &&
                date.dayOfMonth() == checkDate.dayOfMonth()
    }
}
