/*
 * Declares the date and time operations the app relies on: reading the current time, checking and
 * comparing date strings, converting between patterns and formatting for display. Input strings
 * are read with a FallbackDatePattern, except one legacy check that takes a DatePattern. Output
 * follows a DateFormatPattern, and language-aware formatting takes a LanguageEntity.
 */
package com.android.app.resolver

import com.android.app.entity.LanguageEntity
import com.android.app.entity.TranslationsEntity
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.DatePattern
import com.android.app.entity.gigya.FallbackDatePattern
import java.text.ParseException
import java.util.Date

interface DateTimeHelper {
    // Platform Time Source
    fun getNow(output: DateFormatPattern, minutesDelay: Int = 0): String

    // Logic / Comparisons
    fun isValid(dateTime: String, inputFormat: FallbackDatePattern): Boolean
    fun isValidLegacy(dateTime: String, inputFormat: DatePattern): Boolean
    fun isInFuture(dateTime: String, inputFormat: FallbackDatePattern): Boolean
    fun isHoursAhead(dateTime: String, inputFormat: FallbackDatePattern, hours: Int, mockedNow: String? = null): Boolean
    fun isOverlapping(startDateTime: String, endDateTime: String, inputFormat: FallbackDatePattern): Boolean
    /**
     * layout has no default but comes after the defaulted inputFormat, so a caller that keeps the
     * default format must pass layout as a named argument.
     */
    fun isCurrentlyLive(startTime: String, endTime: String, inputFormat: FallbackDatePattern = FallbackDatePattern.FallbackIsoDateTimeFormat, layout: String): Boolean

    // Conversion
    fun convertFormat(dateTime: String, inputFormat: FallbackDatePattern, outputFormat: DateFormatPattern, language: LanguageEntity): String
    /**
     * The result is nullable, so callers must handle a missing value; forceUtc defaults to false.
     */
    fun toTimeMillis(dateTime: String, inputFormat: FallbackDatePattern, forceUtc: Boolean = false): Long?

    // Formatting for display
    fun formatMillis(millis: Long?, output: DateFormatPattern, language: LanguageEntity): String?
    fun formatDate(date: Date?, output: DateFormatPattern, language: LanguageEntity): String?
    fun formatEventTime(startTime: String, endTime: String, inputFormat: FallbackDatePattern, language: LanguageEntity): String
    /**
     * This is the only member that declares ParseException, and the annotation makes Java callers
     * handle it as a checked exception.
     */
    @Throws(ParseException::class)
    fun resolveStartingDay(label: String?, startingDayString: String?): String?

    fun toTranslatedDate(dateTime: String, inputFormat: FallbackDatePattern, language: LanguageEntity, translations: TranslationsEntity): String

    // Utilities / Helpers
    fun formatWithFallbacks(dateTime: String, inputFormats: List<FallbackDatePattern>, output: DateFormatPattern, language: LanguageEntity): String
    fun dateComparator(inputFormat: FallbackDatePattern): Comparator<String>
    fun getLanguageDateFormat(language: LanguageEntity): String?
}
