/*
 * Sends each filter selection from BaseFilterViewModel.applyFilter to a MedalsRepository of the
 * same entity type T, so one class serves any MedalsBaseEntity kind. Each handler makes a single
 * repository call and passes the entry unchanged, null included. Category and day use toggle
 * methods, while discipline, event, gender and NOC use select methods.
 */
package com.priritra.olympics.components.presentation.viewmodels.filterscreen

import com.priritra.olympics.components.data.repositories.medals.MedalsRepository
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.domain.medals.MedalsBaseEntity

class MedalsFilterViewModel<T : MedalsBaseEntity>(
    private val medalsRepository: MedalsRepository<T>
) : BaseFilterViewModel() {

    override fun selectCategory(filter: CategoryFilterEntry?) {
        medalsRepository.toggleCategory(filter)
    }

    override fun selectDay(filter: DayFilterEntry?) {
        medalsRepository.toggleDay(filter)
    }

    override fun selectDiscipline(filter: DisciplineFilterEntry?) {
        // Discipline entries go through selectDisciplineSearch, while event entries below use
        // selectDiscipline.
        medalsRepository.selectDisciplineSearch(filter)
    }

    override fun selectEvent(discipline: String, filter: EventFilterEntry?) {
        // The discipline string from applyFilter is passed along with the event entry.
        medalsRepository.selectDiscipline(discipline, filter)
    }

    override fun selectGender(filter: GenderFilterEntry?) {
        medalsRepository.selectGender(filter)
    }

    override fun selectNoc(filter: NocFilterEntry?) {
        // NOC entries are handed to the repository's selectMedalType method.
        medalsRepository.selectMedalType(filter)
    }

    override fun selectVenue(filter: VenueFilterEntry?) {
    }
}
