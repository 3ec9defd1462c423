/*
 * Turns lists of yyyy-MM-dd date strings into a calendar title and into a Monday-first grid of
 * cells. Both paths parse the strings with DateUtils, drop any that fail, and sort by date. The
 * grid path marks the selected day, the fixed current date and month starts. It also pads the
 * front so the first day sits under its weekday, and fills the rest of the span with
 * EmptyCalendarDay. The filter variants take their dates from option labels.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.vocabulary.UiLabelKey
import java.util.Calendar
import java.util.Date

/**
 * Mapper entre las fechas de calein y sus UiModels
 */
object CalendarMapper {

    /**
     * List order sets the grid columns, Monday first, and a weekday's index here equals the number
     * of blank cells placed before the first date.
     */
    private val WEEK_DAYS =
            listOf(
                    WeekDay(Calendar.MONDAY, UiLabelKey.LABEL_DAY_OF_WEEK_MONDAY_ABBR),
                    WeekDay(Calendar.TUESDAY, UiLabelKey.LABEL_DAY_OF_WEEK_TUESDAY_ABBR),
                    WeekDay(Calendar.WEDNESDAY, UiLabelKey.LABEL_DAY_OF_WEEK_WEDNESDAY_ABBR),
                    WeekDay(Calendar.THURSDAY, UiLabelKey.LABEL_DAY_OF_WEEK_THURSDAY_ABBR),
                    WeekDay(Calendar.FRIDAY, UiLabelKey.LABEL_DAY_OF_WEEK_FRIDAY_ABBR),
                    WeekDay(Calendar.SATURDAY, UiLabelKey.LABEL_DAY_OF_WEEK_SATURDAY_ABBR),
                    WeekDay(Calendar.SUNDAY, UiLabelKey.LABEL_DAY_OF_WEEK_SUNDAY_ABBR),
            )
    fun getWeekDays(): List<WeekDay> = WEEK_DAYS

    /**
     * Formatea el rango de meses para el título del calendario
     */
    fun formatMonthRange(days: List<String>): String {
        // Strings that fail to parse are dropped, and sorting puts the earliest date first.
        val orderedDays = days.mapNotNull { DateUtils.parseDate(it, "yyyy-MM-dd") }.sorted()
        val locale = ServiceLocator.instance.componentsConfig.language.locale

        val firstMonth = DateUtils.formatDate(orderedDays.firstOrNull(), "LLLL", locale)
        val lastMonth = DateUtils.formatDate(orderedDays.lastOrNull(), "LLLL", locale)
        var result = DateUtils.formatDate(orderedDays.lastOrNull(), "LLLL yyyy", locale)

        // Only month names are compared, so 2024-07-26 and 2024-08-11 give "July - August 2024" in
        // an English locale, while dates within one month give just "July 2024".
        if (firstMonth != lastMonth) result = "$firstMonth - $result" else result = result.orEmpty()

        return result
    }

    fun formatFilterTitle(filters: List<SelectableOption>): String {
        return formatMonthRange(filters.map { it.label })
    }

    /**
     * Construye la lista de días del calendario con padding para alineación
     */
    fun buildCalendarDays(
            competitionDays: List<String>,
            selectedDay: String? = null
    ): List<CalendarItem> {
        val formatInput = "yyyy-MM-dd"
        val orderedDays =
                competitionDays
                        .mapNotNull { DateUtils.parseDate(it, formatInput) }
                        .sorted()

        // These MMM labels take no explicit locale and only decide whether the dates span one
        // month.
        val firstDate = DateUtils.formatDate(orderedDays.firstOrNull(), "MMM")
        val lastDate = DateUtils.formatDate(orderedDays.lastOrNull(), "MMM")
        val isSingleMonth = firstDate == lastDate

        // Across several months, the earliest date and the first date of the last month get
        // showMonth, e.g. July 26 and August 1 for July 26 to August 11.
        val firstDateShowMonth: Date? = if (isSingleMonth) null else orderedDays.first()
        val lastDateShowMonth: Date? =
                if (isSingleMonth) null
                else orderedDays.find { DateUtils.formatDate(it, "MMM") == lastDate }

        // today is compared with the raw input strings, so a day counts as today only when its
        // string matches this yyyy-MM-dd form exactly.
        val today = DateUtils.formatDate(DateUtils.getFixedDate(), formatInput)

        val daysUi =
                competitionDays
                        .mapNotNull { day ->
                            DateUtils.parseDate(day, formatInput)?.let { date ->
                                CalendarDay(
                                        date = date,
                                        selected = day == selectedDay,
                                        enabled = true,
                                        isToday = (today == day),
                                        showMonth =
                                                listOf(firstDateShowMonth, lastDateShowMonth)
                                                        .contains(date)
                                )
                            }
                        }
                        .sortedBy { it.calendarDate }

        val minDate = daysUi.firstOrNull()?.calendarDate
        val maxDate = daysUi.lastOrNull()?.calendarDate

        val completeDays = DateUtils.daysBetween(minDate, maxDate).orEmpty()
        val firstDayWeek = minDate?.let { DateUtils.dayOfWeek(it) } ?: 0
        // A first day on Friday gives index 4, so four EmptyCalendarDay cells fill Monday to
        // Thursday. Index 0, or -1 when nothing matches, leaves 1..rawIndex empty and adds no
        // padding.
        val rawIndex = WEEK_DAYS.indexOfFirst { it.dayOfWeek == firstDayWeek }

        val calendar = mutableListOf<CalendarItem>()
        (1..rawIndex).forEach { calendar += EmptyCalendarDay }

        // Each date in the span takes the first CalendarDay with an equal date, or else an
        // EmptyCalendarDay, so non-competition dates stay blank.
        completeDays.forEach { date ->
            calendar += daysUi.find { it.calendarDate == date } ?: EmptyCalendarDay
        }

        return calendar
    }

    /**
     * The first selected filter's label becomes the selected day, and with none selected no day is
     * marked.
     */
    fun buildCalendarDaysFromFilters(filters: List<SelectableOption>): List<CalendarItem> {
        return buildCalendarDays(
                filters.map { it.label },
                filters.firstOrNull { it.isSelected }?.label
        )
    }
}
