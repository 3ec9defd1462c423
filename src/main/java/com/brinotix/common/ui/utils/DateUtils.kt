package com.brinotix.common.ui.utils

import android.os.Build
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

object DateUtils {

    // UTC millis for the given date, or null if any part is missing
    fun toEpochMillis(day: Int?, month: Int?, year: Int?): Long? {
        // month is 1-based here; Calendar expects 0-based, so subtract 1
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Returning before any set leaves a null result with no date fields touched; a non-null
        // result needs all three parts.
        if (day == null || month == null || year == null) return null
        // Only the date fields are set, so hour, minute and second keep the current UTC time of
        // day; out-of-range days roll over under lenient Calendar, e.g. day 31 of month 4 becomes
        // 1 May.
        cal.set(year, month - 1, day)
        return cal.timeInMillis
    }

    // Minimum eligible date millis for minimum age (e.g., 18)
    fun getMinimumBirthDateMillis(minimumAge: Int?): Long {
        // Use LocalDate on O+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            val minDate = today.minusYears((minimumAge ?: 0).toLong())
            // The date from the default-zone LocalDate is re-expressed as UTC millis so it matches
            // toDayMonthYear; e.g. minimum age 18 on 2000-06-15 gives 1982-06-15 in UTC.
            return toEpochMillis(minDate.dayOfMonth, minDate.monthValue, minDate.year) ?: 0L
        } else {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, -(minimumAge ?: 0))
            // keep the same day of month in that year
            val endOfMonth = Calendar.getInstance()
            endOfMonth.timeInMillis = cal.timeInMillis
            // The day stays the same day of that month, matching the date the LocalDate branch
            // allows.
            endOfMonth.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH))
            endOfMonth.set(Calendar.MONTH, cal.get(Calendar.MONTH))
            endOfMonth.set(Calendar.YEAR, cal.get(Calendar.YEAR))
            return endOfMonth.timeInMillis
        }
    }

    // Returns true if provided utcTimeMillis corresponds to a date on or before the minimum age threshold
    fun isAtLeastAge(utcTimeMillis: Long, minimumAge: Int?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            val minDate = today.minusYears((minimumAge ?: 0).toLong())
            // Whole UTC days since epoch; integer division truncates toward zero, so millis before
            // 1970 that are not whole days land one day late.
            val picked = LocalDate.ofEpochDay(utcTimeMillis / 86400000)
            // Equal to the threshold date counts as old enough.
            return !picked.isAfter(minDate)
        } else {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, -(minimumAge ?: 0))
            val picked = Calendar.getInstance()
            picked.timeInMillis = utcTimeMillis
            // This branch compares exact instants in the default zone, including time of day,
            // unlike the date-only check above.
            return !picked.after(cal)
        }
    }

    /**
     * Returns (day, 1-based month, year) in UTC, the inverse of toEpochMillis.
     */
    fun toDayMonthYear(ms: Long): Triple<Int, Int, Int> {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.timeInMillis = ms
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DAY_OF_MONTH)
        return Triple(d, m, y)
    }
}
