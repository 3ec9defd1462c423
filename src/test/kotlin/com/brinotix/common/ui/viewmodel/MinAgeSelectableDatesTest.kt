/*
 * Checks that a date picker built with a minimum age of 16 accepts a birth date 16 years back and
 * rejects one 15 years back.
 */
package com.brinotix.common.ui.viewmodel

import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MinAgeSelectableDatesTest {

    /**
     * Epoch millis of midnight UTC on today's date, moved back by the given number of years.
     */
    private fun yearsAgo(years: Long) =
        LocalDate.now().minusYears(years).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    @Test
    fun birthDatePicker_offersOnlyDatesOfUsersOldEnough() {
        val dates = MinAgeSelectableDates(minimumAge = 16)

        assertFalse(dates.isSelectableDate(yearsAgo(15)))
        assertTrue(dates.isSelectableDate(yearsAgo(16)))
    }
}
