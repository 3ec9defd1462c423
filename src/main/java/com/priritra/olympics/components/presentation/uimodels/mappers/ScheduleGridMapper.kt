/*
 * Turns schedule domain data into the grid model: a sorted row of calendar cells, a map from each
 * discipline's UI model to one cell per competition day, legend flags, the month label and the
 * disclaimers. Today is reduced once to a yyyy-MM-dd string. The current, previous and next day
 * flags are plain string comparisons against the competition day strings, so those strings must
 * use the same format.
 */
package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ScheduleDiscipline
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.CalendarCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.LegendItems
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScheduleGridMapper : MapperBase() {
    fun toScheduleGrid(
        disciplines: List<ScheduleDiscipline>,
        competitionDays: List<String>,
        favorites: List<String>,
        today: Date,
        topDisclaimers: List<DisclaimerEntity>,
        bottomDisclaimer: DisclaimerEntity?
    ): ScheduleGridUiModel {
        val serviceLocator = ServiceLocator.instance
        // Format today in the configured time zone when it differs from the device's one
        val currentDayFormat = if (serviceLocator.componentsConfig.gameTimeZone.rawOffset != TimeZone.getDefault().rawOffset) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.timeZone = serviceLocator.componentsConfig.gameTimeZone
            sdf.format(today.time)
        } else {
            // If formatting yields null, the empty string is used instead. No well-formed
            // competition day matches it, so no cell is marked as today.
            DateUtils.formatDate(today, "yyyy-MM-dd") ?: ""
        }

        CompositeLogger.debug("currentDay", currentDayFormat)

        // Zero-padded yyyy-MM-dd strings sort chronologically as plain text, so the calendar row
        // is in date order.
        val days = competitionDays.sorted().map {
            val date = DateUtils.parseDate(it, "yyyy-MM-dd")
            // The label is the two-digit day of the month. An unparsable day string still gets a
            // cell, but with an empty label.
            val day = date?.let { d -> DateUtils.formatDate(d, "dd") } ?: ""
            CalendarCellItem(it, day, currentDayFormat == it)
        }

        // These local extensions capture favorites, competitionDays and currentDayFormat. A
        // discipline counts as a favorite when its code appears in favorites.
        fun ScheduleDiscipline.toUiModel(): ScheduleDisciplineUiModel {
            return ScheduleDisciplineUiModel(
                id = this.getDisciplineCode(),
                name = this.getDisciplineName(),
                pictogram = getPictogramUrl(this.getDisciplineCode()),
                isLive = this.isLive(),
                isFavorite = favorites.contains(this.getDisciplineCode())
            )
        }

        fun ScheduleDiscipline.toDays(): List<GridCellItem> {
            val sortedDayList = competitionDays.sorted()
            // Each discipline gets exactly one cell per competition day, in the same order as the
            // calendar row. A day with no schedule entry gets no medal events and the UNDEFINED
            // type, and if a day appears twice the first entry wins.
            return sortedDayList.map { day ->
                val scheduleDay = this.getDayList().find { sd -> sd.day == day }

                GridCellItem(
                    competitionDay = day,
                    disciplineCode = this.getDisciplineCode(),
                    disciplineName = this.getDisciplineName(),
                    medalsEvents = scheduleDay?.medalEvents ?: emptyList(),
                    type = scheduleDay?.type ?: ScheduleEventType.UNDEFINED,
                    isCurrentDay = currentDayFormat == day,
                    isDayBefore = DateUtils.previousDay(currentDayFormat) == day,
                    isDayAfter = DateUtils.nextDay(currentDayFormat) == day,
                )
            }
        }

        // toMap keeps the discipline order. If two disciplines map to equal UI models, the later
        // row replaces the earlier one.
        val disciplinesRows = disciplines.map {
            val uiModel = it.toUiModel()
            uiModel to it.toDays()
        }.toMap()

        // Each flag tells whether any data would show that legend entry. For example, hasMedal is
        // true as soon as one day of one discipline has the MEDAL type.
        val legend = LegendItems(
            hasCurrentDay = competitionDays.contains(currentDayFormat),
            hasLives = disciplines.any { it.isLive() },
            hasFavorites = favorites.isNotEmpty(),
            hasTraining = disciplines.any { it.getDayList().any { d -> d.type === ScheduleEventType.TRAINING } },
            hasRegular = disciplines.any { it.getDayList().any { d -> d.type === ScheduleEventType.REGULAR } },
            hasMedal = disciplines.any { it.getDayList().any { d -> d.type === ScheduleEventType.MEDAL } }
        )

        // The month comes from the first element of competitionDays as given, not from the sorted
        // list, and is formatted in the configured language's locale. competitionDays must not be
        // empty, because first() throws on an empty list.
        val calendarMonth = DateUtils.parseDate(competitionDays.first(), "yyyy-MM-dd")?.let {
            DateUtils.formatDate(it, "MMMM", serviceLocator.componentsConfig.language.locale)
        } ?: ""
        return ScheduleGridUiModel(
            currentMonth = calendarMonth,
            calendarDays = days,
            disciplines = disciplinesRows,
            legendItems = if (legend.isEmpty()) null else legend,
            disclaimers = toDisclaimers(topDisclaimers, bottomDisclaimer),
            hasFavourites = favorites.isNotEmpty()
        )
    }
}
