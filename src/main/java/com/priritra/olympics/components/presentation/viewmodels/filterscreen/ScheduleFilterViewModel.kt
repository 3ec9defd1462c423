/*
 * Sends filter selections from BaseFilterViewModel.applyFilter to a DailyScheduleRepository.
 * Discipline and event entries set repository filters, and NOC and venue entries toggle them. Each
 * call passes the entry through unchanged, null included.
 */
package com.priritra.olympics.components.presentation.viewmodels.filterscreen

import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.DailyScheduleRepository
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry

class ScheduleFilterViewModel(
    private val scheduleRepository: DailyScheduleRepository
) : BaseFilterViewModel() {

    override fun selectCategory(filter: CategoryFilterEntry?) {
    }

    override fun selectDay(filter: DayFilterEntry?) {
    }

    override fun selectDiscipline(filter: DisciplineFilterEntry?) {
        // Discipline entries are stored through the repository's setCategoryFilter.
        scheduleRepository.setCategoryFilter(filter)
    }

    override fun selectEvent(discipline: String, filter: EventFilterEntry?) {
        // Event entries carry the discipline string from applyFilter into setDisciplineFilter.
        scheduleRepository.setDisciplineFilter(discipline, filter)
    }

    override fun selectGender(filter: GenderFilterEntry?) {
    }

    override fun selectNoc(filter: NocFilterEntry?) {
        // NOC entries are forwarded to toggleSportFilter.
        scheduleRepository.toggleSportFilter(filter)
    }

    override fun selectVenue(filter: VenueFilterEntry?) {
        // Venue entries are forwarded to toggleTimeFilter.
        scheduleRepository.toggleTimeFilter(filter)
    }
}
