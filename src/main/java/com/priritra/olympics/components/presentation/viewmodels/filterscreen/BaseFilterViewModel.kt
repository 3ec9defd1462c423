/*
 * Turns a choice made on a filter screen into a typed filter entry and passes it to a subclass
 * handler for that filter kind. applyFilter is the shared entry point. It checks the current panel
 * against allowedPanels, picks a branch by panel, and converts the SelectableOption into the
 * matching entry type. It then calls exactly one abstract select method, which each subclass
 * forwards to its own repository.
 */
package com.priritra.olympics.components.presentation.viewmodels.filterscreen

import com.priritra.olympics.components.core.presentation.base.Panel
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

/**
 * Subclasses supply only the seven select handlers, while the option-to-entry conversion stays
 * here in applyFilter.
 */
sealed class BaseFilterViewModel () {
    abstract fun selectDiscipline(filter: DisciplineFilterEntry?)

    /**
     * This is the only handler that also gets the discipline argument of applyFilter, which no
     * other branch uses.
     */
    abstract fun selectEvent(discipline: String, filter: EventFilterEntry?)

    abstract fun selectCategory(filter: CategoryFilterEntry?)

    abstract fun selectGender(filter: GenderFilterEntry?)

    abstract fun selectNoc(filter: NocFilterEntry?)

    abstract fun selectVenue(filter: VenueFilterEntry?)

    abstract fun selectDay(filter: DayFilterEntry?)

    fun applyFilter(
        filter: SelectableOption?,
        currentPanel: Panel?,
        discipline: String,
        allowedPanels: List<Panel>
    ) {
        // A panel missing from allowedPanels stops here with no select call. A null currentPanel
        // also stops here unless the list itself holds null.
        if (!allowedPanels.contains(currentPanel)) return
        // The when is used as a statement, so a panel that matches no branch below also does
        // nothing. A null filter is not skipped: it reaches the handler as a null entry.
        when (currentPanel) {
            CommonFilterType.DISCIPLINE -> {
                selectDiscipline(filter?.run {
                    // Only id, label and normalizedLabel come from the option, and the fourth
                    // argument is always an empty list.
                    DisciplineFilterEntry(
                        id,
                        label,
                        normalizedLabel,
                        emptyList()
                    )
                })
            }
            // For example, an option with id "e1" on the EVENT panel with discipline "D" becomes
            // selectEvent("D", EventFilterEntry("e1", label, normalizedLabel)).
            CommonFilterType.EVENT -> selectEvent(discipline, filter?.run {
                EventFilterEntry(
                    id,
                    label,
                    normalizedLabel
                )
            })

            CommonFilterType.CATEGORY -> selectCategory(filter?.run {
                CategoryFilterEntry(
                    id,
                    label,
                    normalizedLabel
                )
            })

            CommonFilterType.GENDER -> selectGender(filter?.run {
                GenderFilterEntry(
                    id,
                    label,
                    normalizedLabel
                )
            })

            CommonFilterType.NOC -> selectNoc(filter?.run {
                NocFilterEntry(
                    id,
                    label,
                    normalizedLabel
                )
            })

            CommonFilterType.VENUE -> selectVenue(filter?.run {
                VenueFilterEntry(
                    id,
                    label,
                    normalizedLabel
                )
            })

            CommonFilterType.DAY -> selectDay(filter?.run {
                // Day entries are built from the label alone, so the option's id and
                // normalizedLabel are dropped here.
                DayFilterEntry(
                    label
                )
            })
        }
    }

}
