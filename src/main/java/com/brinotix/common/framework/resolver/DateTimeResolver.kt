package com.brinotix.common.framework.resolver

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.format.DateFormat.getBestDateTimePattern
import androidx.annotation.RequiresApi
import com.android.app.entity.LanguageEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.DatePattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Utility class to resolve and format dates using `java.time` on API 26+ and the legacy date APIs below.
 * Handles parsing, validation, formatting, and comparison of date-time values
 * based on specified input/output patterns.
 */
internal class DateTimeResolver @Inject constructor(
    @param:ApplicationContext val context: Context
) : DateTimeHelper {
    private fun parseWithPatterns(
        source: String,
        format: FallbackDatePattern,
        forceUtc: Boolean = false
    ): Date? {
        // Tries the primary pattern first, then each fallback in list order; the first pattern
        // that parses wins, so a looser pattern placed early can shadow a stricter one later.
        // Returns null only when every pattern throws ParseException.
        return (listOf(format.pattern) + format.fallbackPatterns)
            .firstNotNullOfOrNull { pattern ->
                try {
                    // SimpleDateFormat.parse accepts a matching prefix and ignores trailing text,
                    // so a short pattern can succeed on a longer string and drop its time or zone
                    // part.
                    parseLegacyDate(source, pattern, forceUtc)
                } catch (_: ParseException) {
                    null
                }
            }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseInstantWithPatterns(
        source: String,
        format: FallbackDatePattern
    ): Instant? {
        // Each pattern gets its own formatter bound to UTC, so inputs without an offset are read
        // as UTC rather than device time; inputs with an offset keep their own.
        return (listOf(format.pattern) + format.fallbackPatterns)
            .firstNotNullOfOrNull { pattern ->
                val formatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC)
                try {
                    // Instant.from needs a full date and time; a date-only pattern throws
                    // DateTimeParseException here and that pattern is skipped.
                    Instant.from(formatter.parse(source))
                } catch (_: DateTimeParseException) {
                    null
                }
            }
    }

    /**
    * Parses the input string into a [LocalDate] using the given pattern.
    * Throws if the string does not match the pattern or is not a valid date.
    */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseLocalDate(source: String, dateFormat: DatePattern): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(dateFormat.pattern)
        val dateTime = LocalDate.parse(source, formatter)
        return dateTime
    }

    /**
    * Parses the input string into a [LocalDateTime] using the given pattern.
    * Throws if the string does not match the pattern or is not a valid datetime.
    */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseLocalDateTime(source: String, pattern: String): LocalDateTime {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val dateTime = LocalDateTime.parse(source, formatter)
        return dateTime
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseZonedDateTime(source: String, pattern: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return ZonedDateTime.parse(source, formatter)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun parseZonedWithPatterns(
        source: String,
        format: FallbackDatePattern
    ): ZonedDateTime? {
        // Unlike the other fallback loops, any Exception is caught here, including an invalid
        // pattern string, so a bad pattern is logged and skipped instead of aborting the search.
        return (listOf(format.pattern) + format.fallbackPatterns)
            .firstNotNullOfOrNull { pattern ->
                try {
                    // ZonedDateTime.parse requires a zone or offset in the parsed text; a pattern
                    // without one fails even if the date and time match.
                    ZonedDateTime.parse(source, DateTimeFormatter.ofPattern(pattern))
                } catch (e: Exception) {
                    Timber.d("Failed to parse date with pattern $pattern: ${e.message}")
                    null
                }
            } ?: run {
            // Despite the log text, null is returned when no pattern matches, so callers must
            // handle a null ZonedDateTime.
            Timber.d("Unable to parse date with any of the provided patterns, returning default ZonedDateTime")
            null
        }
    }

    /**
     * Attempts to parse a date-time string into a ZonedDateTime using a given format.
     * Returns null if parsing fails without throwing an exception.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun DateTimeResolver.parseOrNull(source: String, pattern: String): ZonedDateTime? {
        // Any failure, including an invalid fallback pattern, becomes null so the caller can keep
        // trying the next fallback.
        return runCatching { parseZonedDateTime(source, pattern) }.getOrNull()
    }

    /**
     * Returns the short month name (e.g., "Jan", "Feb") for a given ZonedDateTime and locale.
     * The first letter is capitalized. Returns an empty string if the date is null.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun formatShortMonth(locale: Locale, zonedDateTime: ZonedDateTime?): String =
        zonedDateTime
            ?.month
            ?.getDisplayName(TextStyle.SHORT, locale)
            .orEmpty()
            .lowercase(locale)
            .replaceFirstChar { it.uppercaseChar() }


    /**
     * Compares two date-time strings based on the specified format.
     * Returns:
     * - `0` if equal,
     * - `<0` if `s1` is before `s2`,
     * - `>0` if `s1` is after `s2`.
     * If parsing fails, returns `0`.
     */
    @SuppressLint("NewApi")
    private fun DateTimeResolver.compareDates(
        format: FallbackDatePattern,
        s1: String,
        s2: String
    ): Int {
        var result = 0
        try {
            // The two branches differ: on API 26+ only the primary pattern is used and no timezone
            // is applied, while below 26 every fallback pattern is tried in the default timezone.
            val comparisonResult = if (Build.VERSION.SDK_INT >= 26) {
                val dt1 = parseLocalDateTime(s1, format.pattern)
                val dt2 = parseLocalDateTime(s2, format.pattern)

                dt1.compareTo(dt2)
            } else {
                val date1 = parseWithPatterns(s1, format)
                val date2 = parseWithPatterns(s2, format)
                // If the first string fails to parse the result is 0; if only the second fails,
                // the !! throws and the catch also yields 0. Unparseable values therefore compare
                // as equal, which can make sorting order inconsistent.
                date1?.compareTo(date2!!) ?: 0
            }

            result = comparisonResult
        } catch (t: Exception) {
            // Any parse failure reports "equal" rather than propagating, so the comparator never
            // throws on bad input.
            return result
        }
        return result
    }

    /**
     * Formats a date using the given pattern and locale, in the local or the UTC timezone.
     */
    private fun formatLegacyDate(
        date: Date,
        pattern: String,
        isInLocalTimezone: Boolean,
        locale: Locale
    ): String {
        val timeZone = if (isInLocalTimezone) {
            TimeZone.getDefault()
        } else {
            TimeZone.getTimeZone("UTC")
        }
        // A new SimpleDateFormat is built on every call because the class holds mutable state and
        // sharing one instance across threads is not safe.
        return SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }.format(date)
    }

    /**
     * Formats a `ZonedDateTime` to the given pattern using local or UTC zone.
     * If the parsed date is null, returns an empty string.
     * Requires Android O (API 26).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("NewApi")
    private fun formatZonedDateTime(
        date: ZonedDateTime?,
        pattern: String,
        isInLocalTimezone: Boolean,
        locale: Locale
    ): String {
        val timeZone = if (isInLocalTimezone) ZoneId.systemDefault() else ZoneOffset.UTC
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        // withZoneSameInstant keeps the moment and changes only the displayed wall-clock time,
        // e.g. 12:00Z shown in Europe/Paris in summer prints 14:00.
        return date?.withZoneSameInstant(timeZone)?.format(formatter) ?: ""
    }

    /**
     * Checks if the given date-time string is before the current moment.
     * Uses `LocalDateTime` on Android O+ or `Date` on older versions.
     */
    @SuppressLint("NewApi")
    private fun DateTimeResolver.isBeforeNow(
        format: FallbackDatePattern,
        source: String
    ): Boolean = if (Build.VERSION.SDK_INT >= 26) {
        // LocalDateTime carries no zone, so the parsed value is compared against device wall-clock
        // time; a UTC timestamp is thus off by the device's UTC offset on API 26+.
        val currentDate = parseLocalDateTime(source, format.pattern)
        val now = LocalDateTime.now()
        currentDate.isBefore(now)
    } else {
        val date = parseWithPatterns(source, format)
        date?.before(Date()) ?: false
    }

    /**
     * Parses a date string using the given pattern, optionally assuming UTC timezone.
     */
    @Throws(ParseException::class)
    private fun parseLegacyDate(
        source: String,
        pattern: String,
        isInUTC: Boolean = false
    ): Date? {
        val simpleDateFormat =
            SimpleDateFormat(pattern, Locale.getDefault())
        // Without UTC the string is read in the device default timezone; toTimeMillis passes
        // forceUtc so that server times are not shifted.
        if (isInUTC) {
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        return simpleDateFormat.parse(source)
    }

    /**
     * Checks if the input date-time is in the past compared to the current time, using legacy date parsing.
     *
     * @param dateTime The date-time string to validate.
     * @param inputFormat The format to parse the input date.
     * @return True if the date is in the past, false otherwise.
     */
    override fun isValidLegacy(
        dateTime: String,
        inputFormat: DatePattern
    ): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= 26) {
                // Only the date is compared, so a date equal to today is not "before" and returns
                // false; the result is strictly earlier calendar days.
                val currentDate = parseLocalDate(dateTime, inputFormat)
                val today = LocalDate.now()
                currentDate.isBefore(today)
            } else {
                // Below API 26 the full instant is compared with now, so today's date at midnight
                // already counts as in the past, unlike the API 26+ branch.
                val date = parseLegacyDate(dateTime, inputFormat.pattern)
                date?.before(Date()) ?: false
            }
        } catch (t: Exception) {
            false
        }
    }

    /**
     * Checks if input date is today using pattern.
     */
    override fun isValid(
        dateTime: String,
        inputFormat: FallbackDatePattern
    ): Boolean {
        var isValid = false
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                val currentDate = parseLocalDateTime(dateTime, inputFormat.pattern)
                val today = LocalDate.now()
                // The API 26+ path compares against the device's local date, while the legacy path
                // below compares calendar fields in UTC, so near midnight the two can disagree.
                isValid = currentDate.toLocalDate() == today
            } else {
                val date = parseWithPatterns(dateTime, inputFormat)

                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                val cal1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // If parsing returned null, assigning it to Calendar.time throws, and the catch
                // returns false.
                cal1.time = date

                isValid = (cal1[Calendar.YEAR] == cal[Calendar.YEAR]
                        && cal1[Calendar.MONTH] == cal[Calendar.MONTH]
                        && cal1[Calendar.DAY_OF_MONTH] == cal[Calendar.DAY_OF_MONTH])
            }
        } catch (t: Exception) {
            return isValid
        }
        return isValid
    }

    /**
     * Returns current date/time formatted with given pattern, adjusted by delay in minutes.
     */
    override fun getNow(
        output: DateFormatPattern,
        minutesDelay: Int
    ): String {
        var formatted: String
        if (Build.VERSION.SDK_INT >= 26) {
            val formatter = DateTimeFormatter.ofPattern(output.targetPattern)
            val formattedDate =
                LocalDateTime.now().plusMinutes(minutesDelay.toLong()).format(formatter)
            formatted = formattedDate
        } else {
            val simpleDateFormat =
                SimpleDateFormat(output.targetPattern, Locale.getDefault())
            val currentDate = Date()
            // Date.setMinutes is lenient, so values past 59 or below 0 roll into neighbouring
            // hours and days.
            currentDate.minutes = currentDate.minutes + minutesDelay
            formatted = simpleDateFormat.format(currentDate)
        }
        return formatted
    }

    /**
     * Converts a date-time string to Unix time in milliseconds using input format.
     */
    override fun toTimeMillis(
        dateTime: String,
        inputFormat: FallbackDatePattern,
        forceUtc: Boolean
    ): Long? {
        var time: Long? = null
        // Blank input short-circuits to null before any pattern is tried.
        if (dateTime.isBlank()) {
            return null
        }
        val date = parseWithPatterns(dateTime, inputFormat, forceUtc)
        time = date?.time
        return time
    }

    /**
     * Checks if the date/time is in the future based on input format.
     */
    override  fun isInFuture(
        dateTime: String,
        inputFormat: FallbackDatePattern
    ): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            val date = parseZonedWithPatterns(dateTime, inputFormat)
            // Returns true when the date lies after now, i.e. in the future; unparseable input
            // yields false.
            date?.isAfter(ZonedDateTime.now()) ?: false
        } else {
            val date = parseWithPatterns(dateTime, inputFormat)
            date?.after(Date()) ?: false
        }
    }

    /**
     * Converts to translated human-readable date depending on relative time difference.
     */
    override fun toTranslatedDate(
        dateTime: String,
        inputFormat: FallbackDatePattern,
        language: LanguageEntity,
        translations: TranslationsEntity
    ): String {
        return if (dateTime.isBlank()) {
            ""
        } else {
            // Difference is now minus the parsed time, so a positive value means the date lies in
            // the past; future dates take the full-format branch below.
            val todayTime = Calendar.getInstance().getTimeInMillis()
            val dateTimeMils = toTimeMillis(dateTime, inputFormat, forceUtc = true)
            if (dateTimeMils != null) {
                val difference = todayTime - dateTimeMils
                if (difference >= 0) {
                    val oneMinute = TimeUnit.MINUTES.toMillis(1)
                    val oneHour = TimeUnit.HOURS.toMillis(1)
                    val oneDay = TimeUnit.DAYS.toMillis(1)
                    // Months and years are fixed at 30 and 365 days; they are defined but not used
                    // by the thresholds below.
                    val oneMonth = TimeUnit.DAYS.toMillis(30)
                    val oneYear = TimeUnit.DAYS.toMillis(365)
                    when {
                        difference < oneMinute -> {
                            translations.translate("date_format_seconds_ago")
                        }
                        // Between one and two minutes a singular phrase is used instead of
                        // "{p.minutes}" so the text avoids "1 minutes ago".
                        difference < TimeUnit.MINUTES.toMillis(2) -> {
                            translations.translate("date_format_one_minute_ago")
                        }
                        difference < oneHour -> {
                            // Integer division truncates, e.g. 5 min 59 s gives "5".
                            val minutes = difference / oneMinute
                            val expression = translations.translate("date_format_minutes_ago")
                            expression.replace("{p.minutes}", minutes.toString())
                        }
                        // One to two hours gets the singular phrase, mirroring the minute case.
                        difference < TimeUnit.HOURS.toMillis(2) -> {
                            translations.translate("date_format_one_hour_ago")
                        }
                        // Twice two hours times 6 is 12 hours, so relative hour text covers 2 to
                        // just under 12 hours, e.g. 11 h 50 min reads "11".
                        difference < TimeUnit.HOURS.toMillis(2) * 6 -> {
                            val hours = difference / oneHour
                            val expression = translations.translate("date_format_hours_ago")
                            expression.replace("{p.hours}", hours.toString())
                        }
                        else -> {
                            // Dates 12 hours or older are shown as a full date-time, parsed with
                            // the fixed ISO fallback pattern rather than the caller's inputFormat.
                            convertFormat(
                                dateTime = dateTime,
                                inputFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
                                outputFormat = DateFormatPattern.FullDateTimeFormat,
                                language = language
                            )
                        }
                    }
                } else {
                    convertFormat(
                        dateTime = dateTime,
                        inputFormat = FallbackDatePattern.FallbackIsoDateTimeFormat,
                        outputFormat = DateFormatPattern.FullDateTimeFormat,
                        language = language
                    )
                }
            } else {
                ""
            }
        }
    }

    /**
     * Formats a Date object using the specified output pattern and locale.
     */
    override fun formatDate(
        date: Date?,
        output: DateFormatPattern,
        language: LanguageEntity
    ): String? = date?.let {
        // The language code alias becomes the Locale, affecting month and day names in the output.
        formatLegacyDate(it, output.targetPattern, output.inLocalTimezone, Locale(language.code))
    }

    /**
     * Formats a timestamp (millis) to a human-readable string using the specified pattern and locale.
     *
     * @param millis Optional time in milliseconds.
     * @param output The format pattern for output.
     * @param language The language entity containing locale information.
     * @return Formatted string or null if the input is null.
     */
    override fun formatMillis(
        millis: Long?,
        output: DateFormatPattern,
        language: LanguageEntity
    ): String? {
        return if (millis != null) {
            val formatted: String = if (Build.VERSION.SDK_INT >= 26) {
                // This branch formats without the language locale, so localized names follow the
                // device default, unlike the legacy branch.
                LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(millis),
                    if (output.inLocalTimezone) {
                        ZoneId.systemDefault()
                    } else {
                        ZoneOffset.UTC
                    }
                )
                    .format(DateTimeFormatter.ofPattern(output.targetPattern))
            } else {
                // The calendar's zone only holds the instant; formatLegacyDate applies the zone
                // that is actually printed.
                val cal = Calendar.getInstance(TimeZone.getDefault())
                cal.timeInMillis = millis
                val date = cal.time
                formatLegacyDate(
                    date,
                    output.targetPattern,
                    output.inLocalTimezone,
                    Locale(language.code)
                )
            }
            formatted
        } else {
            null
        }
    }

    /**
     * Converts date-time from one format to another with timezone and localization.
     */
    @SuppressLint("NewApi")
    override fun convertFormat(
        dateTime: String,
        inputFormat: FallbackDatePattern,
        outputFormat: DateFormatPattern,
        language: LanguageEntity
    ): String = try {
        if (dateTime.isBlank()) {
            ""
        } else {
            val locale = Locale(language.code)
            val outPattern = if (outputFormat.shouldUseBestPattern) {
                // getBestDateTimePattern treats the pattern as a skeleton and returns the locale's
                // preferred field order and separators, e.g. day before month in many European
                // locales.
                getBestDateTimePattern(
                    locale,
                    outputFormat.targetPattern
                )
            } else {
                outputFormat.targetPattern
            }
            // Timber.a is a member of the imported Timber class as written here.
            Timber.d("resolveDateLabel: ideal pattern = ${outputFormat.targetPattern}, output pattern = $outPattern")
            if (Build.VERSION.SDK_INT >= 26) {
                val date = try {
                    // The primary pattern is tried first so its DateTimeParseException can be
                    // rethrown if no fallback succeeds, which the outer catch turns into "".
                    parseZonedDateTime(dateTime, inputFormat.pattern)
                } catch (e: DateTimeParseException) {
                    inputFormat.fallbackPatterns.asSequence()
                        .mapNotNull { parseOrNull(dateTime, it) }
                        .firstOrNull() ?: throw e
                }

                formatZonedDateTime(
                    date = date,
                    pattern = outPattern,
                    isInLocalTimezone = outputFormat.inLocalTimezone,
                    locale = locale
                )
            } else {
                val date = parseWithPatterns(dateTime, inputFormat)
                date?.let {
                    formatLegacyDate(
                        date = it,
                        pattern = outPattern,
                        isInLocalTimezone = outputFormat.inLocalTimezone,
                        locale = locale
                    )
                } ?: dateTime
            }
        }
    } catch (t: Throwable) {
        Timber.d(
            "resolveDateLabel failed: date = $dateTime, inputFormat = ${inputFormat.pattern} " +
                    "outputFormat = ${outputFormat.targetPattern}, error = $t"
        )
        ""
    }

    /**
     * Returns true if current time is between the given start/end time.
     */
    override fun isCurrentlyLive(
        startTime: String,
        endTime: String,
        inputFormat: FallbackDatePattern,
        layout: String
    ): Boolean {
        // Empty start or end times, or a layout for which isValidForLiveEvent returns true, are
        // never live.
        return if (startTime.isNotEmpty() && endTime.isNotEmpty() && !layout.isValidForLiveEvent()) {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    val startDateTime = parseInstantWithPatterns(startTime, inputFormat)
                    val endDateTime = parseInstantWithPatterns(endTime, inputFormat)
                    val currentDateTime = Instant.now()
                    // Both bounds are exclusive: exactly at start or end is not live. A null bound
                    // from a failed parse makes isAfter/isBefore throw, caught as false.
                    currentDateTime.isAfter(startDateTime) && currentDateTime.isBefore(endDateTime)
                } catch (t: Exception) {
                    false
                }
            } else {
                val simpleDateFormat =
                    SimpleDateFormat(inputFormat.pattern)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val currentDateTime = Date()
                var isLive = false
                try {
                    val startDateTime = simpleDateFormat.parse(startTime)
                    val endDateTime = simpleDateFormat.parse(endTime)
                    if (currentDateTime.after(startDateTime)
                        && currentDateTime.before(endDateTime)
                    ) {
                        isLive = true
                    }
                } catch (t: Exception) {
                }
                isLive
            }
        } else {
            false
        }
    }

    /**
     * Formats start and end event dates into a readable "1 jan" or range format.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("NewApi") // For > O, we don't consider Locale for parsing parts of the date
    override fun formatEventTime(
        startTime: String,
        endTime: String,
        inputFormat: FallbackDatePattern,
        language: LanguageEntity
    ): String {
        return try {
            if (startTime.isEmpty() && endTime.isEmpty()) {
                ""
            } else {
                val eventDate = parseZonedWithPatterns(startTime, inputFormat)
                val eventEndDate = parseZonedWithPatterns(endTime, inputFormat)

                val locale = Locale(language.code)

                when {
                    // Same calendar day prints one date, e.g. "3 Aug". Two failed parses are both
                    // null and also land here, printing "null ".
                    eventDate?.toLocalDate() == eventEndDate?.toLocalDate() -> {
                        val day = eventDate?.dayOfMonth
                        val month = formatShortMonth(locale, eventDate)
                        "$day $month"
                    }
                    // Same month and year prints a day range with one month, e.g. "1 - 5 Aug".
                    eventDate?.month == eventEndDate?.month && eventDate?.year == eventEndDate?.year -> {
                        val day1 = eventDate?.dayOfMonth
                        val day2 = eventEndDate?.dayOfMonth
                        val month = formatShortMonth(locale, eventDate)
                        "$day1 - $day2 $month"
                    }
                    else -> {
                        // Spans across months or years print both months, e.g. "30 Jul - 2 Aug";
                        // years are never shown.
                        val day1 = eventDate?.dayOfMonth
                        val month1 = formatShortMonth(locale, eventDate)
                        val day2 = eventEndDate?.dayOfMonth
                        val month2 = formatShortMonth(locale, eventEndDate)
                        "$day1 $month1 - $day2 $month2"
                    }
                }
            }
        } catch (t: Exception) {
            Timber.d("Error in formatting event date range: $t")
            ""
        }
    }

    /**
     * Returns true if the current (or mocked) time plus the given hours is after the input date.
     */
    override fun isHoursAhead(
        dateTime: String,
        inputFormat: FallbackDatePattern,
        hours: Int,
        mockedNow: String?
    ): Boolean {
        var isInHours = false
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                val date = parseLocalDateTime(dateTime, inputFormat.pattern)
                val currentDate = if (mockedNow != null) {
                    // The mocked time must match the ISO millisecond pattern; if it doesn't, the
                    // throw is caught and the result is false.
                    parseLocalDateTime(mockedNow, FallbackDatePattern.IsoDateTimeMillisFormat.pattern)
                } else {
                    LocalDateTime.now()
                }
                // True when the date falls before now plus the given hours, including dates
                // already in the past.
                isInHours = currentDate.plusHours(hours.toLong()).isAfter(date)
            } else {
                val currentDate = mockedNow?.let {
                    parseWithPatterns(it, FallbackDatePattern.IsoDateTimeMillisFormat)
                } ?: Date()
                val date = parseWithPatterns(dateTime, inputFormat)
                date?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate
                    // Calendar.HOUR added with add() shifts the full time, rolling over days as
                    // needed.
                    calendar.add(Calendar.HOUR, hours)
                    val modifiedTime = calendar.time
                    isInHours = modifiedTime.after(it)
                }
            }
        } catch (t: Exception) {
        }
        return isInHours
    }

    override fun formatWithFallbacks(
        dateTime: String,
        inputFormats: List<FallbackDatePattern>,
        output: DateFormatPattern,
        language: LanguageEntity
    ): String {
        // Input formats are tried in order and the first non-empty result wins; an empty string
        // means every format failed, which cannot be told apart from blank input.
        for (single in inputFormats) {
            val result = convertFormat(dateTime, single, output, language).takeIf { it.isNotEmpty() }
            if (result != null) return result
        }
        return ""
    }

    /**
     * Resolves the displayed day label by replacing a `{current_day}` placeholder.
     *
     * It compares [startingDayString] with today’s date in the "Europe/Paris" timezone,
     * calculates how many days have passed, and replaces `{current_day}` in [label].
     *
     * @param label label containing the `{current_day}` placeholder
     * @param startingDayString start date
     * @return Updated label with the current day count, or original label if params are missing.
     */
    @Throws(ParseException::class)
    override fun resolveStartingDay(label: String?, startingDayString: String?): String? {
        return if (startingDayString.isNullOrEmpty() || label.isNullOrEmpty()) {
            label
        } else {
            val currentDay = if (Build.VERSION.SDK_INT >= 26) {
                val currentDate = parseLocalDate(startingDayString, DatePattern.IsoDateFormat)
                // "Today" is fixed to the Europe/Paris date regardless of device zone, so the
                // count changes at Paris midnight. A start date in the future gives a negative
                // count.
                val today = LocalDate.now(ZoneId.of("Europe/Paris"))
                ChronoUnit.DAYS.between(currentDate, today)
            } else {
                val date = parseLegacyDate(startingDayString, DatePattern.IsoDateFormat.pattern)
                if (date == null) {
                    return label
                } else {
                    val cal = Calendar.getInstance()
                    cal.timeZone = TimeZone.getTimeZone("Europe/Paris")
                    val now = cal.time
                    // Below API 26 the start date is parsed in device time and the millisecond gap
                    // is truncated to whole days, so it can be one less than the API 26+
                    // calendar-day count.
                    TimeUnit.DAYS.convert(now.time - date.time, TimeUnit.MILLISECONDS)
                }
            }
            label.replace("{current_day}", currentDay.toString())
        }
    }

    /**
     * Returns a comparator for sorting dates based on the input format.
     *
     * @param inputFormat The format to parse date strings.
     * @return A comparator for sorting the date strings in ascending order.
     */
    override fun dateComparator(
        inputFormat: FallbackDatePattern,
    ): Comparator<String> {
        return Comparator { s1, s2 -> compareDates(inputFormat, s1, s2) }
    }

    /**
     * Checks whether both the start and the end date-time lie before the current moment.
     *
     * @param startDateTime The start date-time string.
     * @param endDateTime The end date-time string.
     * @param inputFormat The format used to parse these strings.
     * @return True if both date-times are in the past; false otherwise or if parsing fails.
     */
    override fun isOverlapping(
        startDateTime: String,
        endDateTime: String,
        inputFormat: FallbackDatePattern
    ): Boolean {
        var overlapping = false
        try {
            // Short-circuits: the end time is parsed only when the start time is already past.
            overlapping = isBeforeNow(inputFormat, startDateTime) && isBeforeNow(inputFormat, endDateTime)
        } catch (t: Exception) {
        }
        return overlapping
    }

    /**
     * Formats the current time in the "Europe/Rome" timezone with the short localized time style
     * of the given language.
     *
     * @param language The language entity containing the locale code.
     * @return Formatted time string in lowercase (e.g., "4:02 am"), or null if formatting fails.
     */
    override fun getLanguageDateFormat(language: LanguageEntity): String? {
        var languageDateTimeFormat = ""
        try {
            if (Build.VERSION.SDK_INT < 26) {
                val locale = Locale(language.code)
                languageDateTimeFormat = DateFormat.getTimeInstance(
                    DateFormat.SHORT,
                    locale
                ).format(
                    Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome")).time
                ).lowercase(Locale.ROOT)
            } else {
                val formatter = DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.SHORT)
                    .withLocale(Locale(language.code))

                // The clock is fixed to Europe/Rome; only the format style follows the language.
                val value = ZonedDateTime.now(ZoneId.of("Europe/Rome")).format(formatter)

                // Locale.ROOT lowercases in a locale-independent way, avoiding special rules such
                // as the Turkish dotless i.
                languageDateTimeFormat = value.lowercase(Locale.ROOT)
            }
        } catch (t: Exception) {
            return null
        }
        return languageDateTimeFormat
    }
}
