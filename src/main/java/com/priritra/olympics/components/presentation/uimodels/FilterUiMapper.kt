/*
 * Turns the working copy of a screen's filter state into UI models for four filter screens: the
 * daily schedule, the medal table, medalists by sport and medalists. Each public builder follows
 * the same path. It lists the currently selected entries per category, builds favourites from the
 * user's saved NOCs and disciplines, then makes one panel per key of the supplied panel map, with
 * a title, an optional search box, selectable items and a reset footer. Every item list goes
 * through buildFilterItems, which puts an "all" default option first, marks checked entries, adds
 * event counts to disciplines and filters by the search text. Overloads of getSelectionIds and
 * getSelectionStatus pick the schedule or medals variant from the static type of the filter passed
 * in, and all text is translated through ServiceLocator.vocabulary while a builder runs.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.data.api.mapper.entries.isNfkdNormalized
import com.priritra.olympics.components.data.api.mapper.entries.stripDiacritics
import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.FilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.commonFilters.ActionsUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.DailyScheduleFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.FavoriteUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.FooterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistsBySportFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalsTableFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.PanelUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.QuickFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.SearchParametersUiModel
import com.priritra.olympics.components.presentation.uimodels.mappers.MapperBase
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.UiLabelKey.*
import com.priritra.olympics.results.models.UserLoggedInType
import java.util.TimeZone

/**
 * Declares no fields of its own; each builder takes all its inputs as parameters and returns newly
 * built models, so the builders can be called in any order.
 */
object FilterUiMapper : MapperBase() {
    /**
     * Builds the daily schedule filter screen model from the temporary ScheduleFilter. The other
     * arguments are the user's favourites, the current search text, the entries to show per panel,
     * the id of the discipline whose events panel is open, and the live event count.
     */
    fun buildDailyScheduleFilters(
        tempFilter: ScheduleFilter,
        favoriteEntity: FavoriteUiEntity,
        searchValue: String,
        panelFilterEntriesMap: Map<CommonFilterType, List<FilterEntry>>,
        disciplinePanel: String?,
        liveEventsNumber: Int
    ): DailyScheduleFilterUiModel {
        // Looked up only among the selected disciplines, so if the discipline whose events panel
        // is open is not currently selected, this is null and the events panel title gets an empty
        // discipline description.
        val disciplinePanelTitleDoc = tempFilter.getDisciplineList().firstOrNull { it.id == disciplinePanel }

        // Each flag mirrors the filter's state; the live count is turned into a string for display
        // as it is.
        val quickFilter = QuickFilterUiModel(
            isLiveEventsActive = tempFilter.isLiveEvents(),
            liveEventsNumber = liveEventsNumber.toString(),
            isMedalEventsActive = tempFilter.isMedalEvents(),
            isBookmarkedEventsActive = tempFilter.isBookmarkedEvents()
        )

        // Entries and selected ids come from the same list, so every discipline item is checked
        // and "All sports" is checked only when the list is empty. Two selected disciplines A and
        // B give [All sports off, A on, B on]. No events map is passed, so each checked discipline
        // here shows the "all events" trailing text with number 0.
        val disciplineFilters = buildFilterItems(
            filterEntries = tempFilter.getDisciplineList(),
            defaultLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_SPORTS,
            selectedIds = tempFilter.getDisciplineList().map { it.id },
            selectedEventsLabels = SelectedEventsLabels.dailyScheduleEventLabels()
        )

        // Same pattern as disciplines; any NocFilterEntry among these entries also gets an icon
        // URL from createFilterItem.
        val nocFilters = buildFilterItems(
            filterEntries = tempFilter.getNocList(),
            defaultLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_NOCS,
            selectedIds = tempFilter.getNocList().map { it.id }
        )

        // Venue summary, again checking every listed entry and checking the default only when no
        // venue is selected.
        val locationFilters = buildFilterItems(
            filterEntries = tempFilter.getVenueList(),
            defaultLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_VENUES,
            selectedIds = tempFilter.getVenueList().map { it.id }
        )

        // Favourites reuse the helper, then filterIsInstance drops the default "all" item so only
        // real entries remain. A favourite is checked when it is also in the current selection,
        // and a missing login type is treated as LOGGED_OUT.
        val favorites = FavoriteUiModel(
            userLoggedInType = favoriteEntity.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            nocsList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteNocsList,
                defaultLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_NOCS,
                searchFilterValue = searchValue,
                selectedIds = tempFilter.getNocList().map { it.id }
            ).filterIsInstance<ActualFilterItemUiModel>(),
            disciplinesList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteDisciplinesList,
                defaultLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_SPORTS,
                selectedIds = tempFilter.getDisciplineList().map { it.id },
                selectedEventsMap = tempFilter.getEventMap(),
                selectedEventsLabels = SelectedEventsLabels.dailyScheduleEventLabels()
            ).filterIsInstance<ActualFilterItemUiModel>()
        )

        // One panel per key of panelFilterEntriesMap, so a panel type absent from the map gets no
        // panel at all. Title, search box, items and reset state all depend on the key.
        val popups = panelFilterEntriesMap.entries.associate { entry ->
            entry.key to PanelUiModel(
                title = getDailyScheduleFilterTitle(
                    panel = entry.key,
                    discipline = disciplinePanelTitleDoc?.label
                ),
                searchParameters = when (entry.key) {
                    // Only the NOC panel shows a search box. The same searchValue is still passed
                    // to buildFilterItems for every panel, so it narrows the items of the other
                    // panels as well.
                    CommonFilterType.NOC -> SearchParametersUiModel(
                        searchValue = searchValue,
                        searchPlaceholder = FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX
                    )
                    else -> null
                },
                itemsList = if (entry.key != CommonFilterType.LEGEND) {
                    // The "all" label and the checked ids depend on the panel type. For the EVENT
                    // panel the ids are the events selected under disciplinePanel.
                    buildFilterItems(
                        filterEntries = entry.value,
                        defaultLabel = getDailyScheduleAllOptionLabel(entry.key),
                        selectedIds = getSelectionIds(
                            panel = entry.key,
                            filter = tempFilter,
                            disciplineCorrectValue = disciplinePanel
                        ),
                        searchFilterValue = searchValue,
                        selectedEventsMap = if (entry.key == CommonFilterType.DISCIPLINE) {
                            // Only the discipline panel gets the events map, so its checked items
                            // can show how many events are chosen inside each discipline.
                            tempFilter.getEventMap()
                        } else {
                            // Non-discipline panels get no counts, which leaves eventTrailingText
                            // null for their items.
                            null
                        },
                        selectedEventsLabels = SelectedEventsLabels.dailyScheduleEventLabels()
                    )
                } else {
                    // The LEGEND panel has no selectable items; it still gets a title and a
                    // footer.
                    listOf()
                },
                footerUiModel = FooterUiModel(
                    isResetFiltersEnabled = getSelectionStatus(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    )
                )
            )
        }

        // localUTC is formatted from the device's default time zone at the moment the model is
        // built, so it does not follow a later zone change until the next build.
        val actions = ActionsUiModel(
            isShowResultsActive = tempFilter.isShowResults(),
            isExpandAllActive = tempFilter.isExpandAll(),
            isLiveResultsActive = tempFilter.isLiveResults(),
            isLocalTime = tempFilter.isLocalTimeShown(),
            localUTC = DateUtils.formatUtcOffset(TimeZone.getDefault())
        )

        // The bottom footer's reset state follows whether any filter in the working copy is
        // active, independent of which panel is open.
        val footer = FooterUiModel(tempFilter.isActiveFilter())

        // The summary lists for disciplines, NOCs and venues are what the filter sheet shows
        // before any panel is opened.
        return DailyScheduleFilterUiModel(
            quickFilterUiModel = quickFilter,
            tempDisciplines = disciplineFilters,
            tempNocs = nocFilters,
            favoriteUiModel = favorites,
            panelsMap = popups,
            footerUiModel = footer,
            tempVenues = locationFilters,
            actionsUiModel = actions
        )
    }

    /**
     * Builds the medal table filter model. It follows the same steps as the daily schedule builder
     * but reads the selected lists straight from MedalsFilters and adds categories and sort
     * options.
     */
    fun buildMedalTableFilters(
        tempFilter: MedalsFilters,
        favoriteEntity: FavoriteUiEntity,
        panelFilterEntriesMap: Map<CommonFilterType, List<FilterEntry>>,
        searchValue: String,
        disciplinePanel: String?
    ): MedalsTableFilterUiModel {
        // Searched only in the selected disciplines; if the open discipline is not selected, the
        // events panel title gets an empty description.
        val disciplinePanelTitleDoc = tempFilter.selectedDisciplines.firstOrNull { it.id == disciplinePanel }
        // Every listed discipline is checked, and the default option is checked only when nothing
        // is selected. Without an events map each checked discipline reads "all events" with
        // number 0.
        val disciplineFilters = buildFilterItems(
            filterEntries = tempFilter.selectedDisciplines,
            defaultLabel = MEDAL_TABLE_FILTER_LABEL_ALL_SPORTS,
            selectedIds = tempFilter.selectedDisciplines.map { it.id },
            selectedEventsLabels = SelectedEventsLabels.medalTableEventLabels()
        )
        // NOC summary built the same way; NocFilterEntry items pick up an icon URL.
        val nocFilters = buildFilterItems(
            filterEntries = tempFilter.selectedNocs,
            defaultLabel = MEDAL_TABLE_FILTER_LABEL_ALL_NOCS,
            selectedIds = tempFilter.selectedNocs.map { it.id }
        )
        // Category summary: the default "all categories" item is checked exactly when
        // selectedCategories is empty.
        val categoryFilters = buildFilterItems(
            filterEntries = tempFilter.selectedCategories,
            defaultLabel = MEDAL_TABLE_FILTER_LABEL_ALL_CATEGORIES,
            selectedIds = tempFilter.selectedCategories.map { it.id }
        )
        // The medal table offers no day selection here, so its day list is always empty.
        val dayFilters = listOf<SelectableOption>()

        // Favourites with the default item removed; NOC favourites follow the search text, while
        // discipline favourites use the empty default search and keep every entry.
        val favorites = FavoriteUiModel(
            userLoggedInType = favoriteEntity.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            nocsList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteNocsList,
                defaultLabel = MEDAL_TABLE_FILTER_LABEL_ALL_NOCS,
                searchFilterValue = searchValue,
                selectedIds = tempFilter.selectedNocs.map { it.id }
            ).filterIsInstance<ActualFilterItemUiModel>(),
            disciplinesList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteDisciplinesList,
                defaultLabel = MEDAL_TABLE_FILTER_LABEL_ALL_SPORTS,
                selectedIds = tempFilter.selectedDisciplines.map { it.id },
                selectedEventsMap = tempFilter.selectedEvents,
                selectedEventsLabels = SelectedEventsLabels.medalTableEventLabels()
            ).filterIsInstance<ActualFilterItemUiModel>()
        )

        // Unlike the schedule builder, no panel type is excluded. Every key gets items, and for a
        // type that getSelectionIds maps to null, neither the default nor any entry shows as
        // checked.
        val popups = panelFilterEntriesMap.entries.associate { entry ->
            entry.key to PanelUiModel(
                title = getMedalTablePanelTitle(
                    panel = entry.key,
                    discipline = disciplinePanelTitleDoc?.label
                ),
                searchParameters = when (entry.key) {
                    // Search box only for NOCs, although searchValue filters the items of every
                    // panel.
                    CommonFilterType.NOC -> SearchParametersUiModel(
                        searchValue = searchValue,
                        searchPlaceholder = FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX
                    )
                    else -> null
                },
                itemsList = buildFilterItems(
                    filterEntries = entry.value,
                    defaultLabel = getMedalTableAllOptionLabel(entry.key),
                    selectedIds = getSelectionIds(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    ),
                    searchFilterValue = searchValue,
                    selectedEventsMap = if (entry.key == CommonFilterType.DISCIPLINE) {
                        // Event counts are attached only in the discipline panel, keyed by
                        // discipline id.
                        tempFilter.selectedEvents
                    } else {
                        // Other panel types get no trailing event text.
                        null
                    },
                    selectedEventsLabels = SelectedEventsLabels.medalTableEventLabels()
                ),
                footerUiModel = FooterUiModel(
                    isResetFiltersEnabled = getSelectionStatus(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    )
                )
            )
        }

        // Reset on the main footer is enabled whenever MedalsFilters reports any selection.
        val footer = FooterUiModel(tempFilter.hasSelections)

        // Sort options are listed with the filter's current sorting type passed in, so the current
        // choice can be marked.
        return MedalsTableFilterUiModel(
            tempDisciplines = disciplineFilters,
            tempNocs = nocFilters,
            footerUiModel = footer,
            favoriteUiModel = favorites,
            panelsMap = popups,
            tempCategories = categoryFilters,
            tempDays = dayFilters,
            sortingTypes = MedalsTableSortType.listSortTypes(tempFilter.sortingType),
            isExpandAllActive = tempFilter.isExpandAllActive
        )
    }

    /**
     * Builds the medalists-by-sport filter model: disciplines, NOCs, days and categories, plus
     * favourites and panels, with no sort options.
     */
    fun buildMedalistsBySportFilters(
        tempFilter: MedalsFilters,
        favoriteEntity: FavoriteUiEntity,
        panelFilterEntriesMap: Map<CommonFilterType, List<FilterEntry>>,
        searchValue: String,
        disciplinePanel: String?
    ): MedalistsBySportFilterUiModel {
        // Label source for the events panel title; null when the open discipline is not among the
        // selected ones.
        val disciplinePanelTitleDoc = tempFilter.selectedDisciplines.firstOrNull { it.id == disciplinePanel }
        // All listed disciplines are selected ones, so each is checked and shows "all events" with
        // number 0 because no events map is given.
        val disciplineFilters = buildFilterItems(
            filterEntries = tempFilter.selectedDisciplines,
            defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_SPORTS,
            selectedIds = tempFilter.selectedDisciplines.map { it.id },
            selectedEventsLabels = SelectedEventsLabels.medalistsBySportEventLabels()
        )
        // NOC summary; the default option is checked only when selectedNocs is empty.
        val nocFilters = buildFilterItems(
            filterEntries = tempFilter.selectedNocs,
            defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_NOCS,
            selectedIds = tempFilter.selectedNocs.map { it.id }
        )
        // Day summary, built like the other categories from the selected days and their ids.
        val dayFilters = buildFilterItems(
            filterEntries = tempFilter.selectedDays,
            defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_DAYS,
            selectedIds = tempFilter.selectedDays.map { it.id }
        )
        // Category summary with its own "all categories" default label.
        val categoryFilters = buildFilterItems(
            filterEntries = tempFilter.selectedCategories,
            defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_CATEGORIES,
            selectedIds = tempFilter.selectedCategories.map { it.id }
        )

        // Saved favourites shown as real items only; an item is checked when it is also in the
        // current selection.
        val favorites = FavoriteUiModel(
            userLoggedInType = favoriteEntity.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            nocsList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteNocsList,
                defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_NOCS,
                searchFilterValue = searchValue,
                selectedIds = tempFilter.selectedNocs.map { it.id }
            ).filterIsInstance<ActualFilterItemUiModel>(),
            disciplinesList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteDisciplinesList,
                defaultLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_SPORTS,
                selectedIds = tempFilter.selectedDisciplines.map { it.id },
                selectedEventsMap = tempFilter.selectedEvents,
                selectedEventsLabels = SelectedEventsLabels.medalistsBySportEventLabels()
            ).filterIsInstance<ActualFilterItemUiModel>()
        )

        // A panel for every key supplied, each titled through getMedalistsBySportPanelTitle and
        // filled through the MedalsFilters overloads.
        val popups = panelFilterEntriesMap.entries.associate { entry ->
            entry.key to PanelUiModel(
                title = getMedalistsBySportPanelTitle(
                    panel = entry.key,
                    discipline = disciplinePanelTitleDoc?.label
                ),
                searchParameters = when (entry.key) {
                    // Only NOC panels expose the search field and placeholder.
                    CommonFilterType.NOC -> SearchParametersUiModel(
                        searchValue = searchValue,
                        searchPlaceholder = FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX
                    )
                    else -> null
                },
                itemsList = buildFilterItems(
                    filterEntries = entry.value,
                    defaultLabel = getMedalistsBySportAllOptionLabel(entry.key),
                    selectedIds = getSelectionIds(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    ),
                    searchFilterValue = searchValue,
                    selectedEventsMap = if (entry.key == CommonFilterType.DISCIPLINE) {
                        // The discipline panel receives the events map so checked disciplines can
                        // show their event counts.
                        tempFilter.selectedEvents
                    } else {
                        // No event counts outside the discipline panel.
                        null
                    },
                    selectedEventsLabels = SelectedEventsLabels.medalistsBySportEventLabels()
                ),
                footerUiModel = FooterUiModel(
                    isResetFiltersEnabled = getSelectionStatus(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    )
                )
            )
        }

        // Footer reset state comes from hasSelections across all categories.
        val footer = FooterUiModel(tempFilter.hasSelections)

        // Model for the medalists-by-sport screen; it has no sortingTypes field.
        return MedalistsBySportFilterUiModel(
            tempDisciplines = disciplineFilters,
            tempNocs = nocFilters,
            footerUiModel = footer,
            favoriteUiModel = favorites,
            panelsMap = popups,
            tempCategories = categoryFilters,
            tempDays = dayFilters,
            isExpandAllActive = tempFilter.isExpandAllActive
        )
    }

    /**
     * Builds the medalists filter model: NOCs, disciplines, genders and days, plus favourites,
     * panels and sort options.
     */
    fun buildMedalistsFilters(
        tempFilter: MedalsFilters,
        favoriteEntity: FavoriteUiEntity,
        panelFilterEntriesMap: Map<CommonFilterType, List<FilterEntry>>,
        searchValue: String,
        disciplinePanel: String?
    ): MedalistFilterUiModel {
        // Null unless the discipline whose events panel is open is currently selected; the title
        // placeholder is then replaced with an empty string.
        val disciplinePanelTitleDoc = tempFilter.selectedDisciplines.firstOrNull { it.id == disciplinePanel }
        // NOC summary: every selected NOC checked, default checked only for an empty selection.
        val nocFilters = buildFilterItems(
            filterEntries = tempFilter.selectedNocs,
            defaultLabel = MEDALISTS_FILTER_LABEL_ALL_NOCS,
            selectedIds = tempFilter.selectedNocs.map { it.id }
        )
        // Discipline summary using the medalists event labels for the trailing text.
        val disciplineFilters = buildFilterItems(
            filterEntries = tempFilter.selectedDisciplines,
            defaultLabel = MEDALISTS_FILTER_LABEL_ALL_SPORTS,
            selectedIds = tempFilter.selectedDisciplines.map { it.id },
            selectedEventsLabels = SelectedEventsLabels.medalistsEventLabels()
        )
        // Gender summary; the default "all genders" option is checked when no gender is selected.
        val genderFilters = buildFilterItems(
            filterEntries = tempFilter.selectedGenders,
            defaultLabel = MEDALISTS_FILTER_LABEL_ALL_GENDERS,
            selectedIds = tempFilter.selectedGenders.map { it.id }
        )
        // Day summary built from the selected days.
        val dayFilters = buildFilterItems(
            filterEntries = tempFilter.selectedDays,
            defaultLabel = MEDALISTS_FILTER_LABEL_ALL_DAYS,
            selectedIds = tempFilter.selectedDays.map { it.id }
        )

        // Favourites without the default item; NOC favourites are narrowed by searchValue.
        val favorites = FavoriteUiModel(
            userLoggedInType = favoriteEntity.userLoggedInType ?: UserLoggedInType.LOGGED_OUT,
            nocsList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteNocsList,
                defaultLabel = MEDALISTS_FILTER_LABEL_ALL_NOCS,
                searchFilterValue = searchValue,
                selectedIds = tempFilter.selectedNocs.map { it.id }
            ).filterIsInstance<ActualFilterItemUiModel>(),
            disciplinesList = buildFilterItems(
                filterEntries = favoriteEntity.favoriteDisciplinesList,
                defaultLabel = MEDALISTS_FILTER_LABEL_ALL_SPORTS,
                selectedIds = tempFilter.selectedDisciplines.map { it.id },
                selectedEventsMap = tempFilter.selectedEvents,
                selectedEventsLabels = SelectedEventsLabels.medalistsEventLabels()
            ).filterIsInstance<ActualFilterItemUiModel>()
        )

        // One panel per supplied key, titled through getMedalistsPanelTitle.
        val popups = panelFilterEntriesMap.entries.associate { entry ->
            entry.key to PanelUiModel(
                title = getMedalistsPanelTitle(
                    panel = entry.key,
                    discipline = disciplinePanelTitleDoc?.label
                ),
                searchParameters = when (entry.key) {
                    // NOC panels alone carry the search text and placeholder.
                    CommonFilterType.NOC -> SearchParametersUiModel(
                        searchValue = searchValue,
                        searchPlaceholder = FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX
                    )
                    else -> null
                },
                itemsList = buildFilterItems(
                    filterEntries = entry.value,
                    defaultLabel = getMedalistsAllOptionLabel(entry.key),
                    selectedIds = getSelectionIds(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    ),
                    searchFilterValue = searchValue,
                    selectedEventsMap = if (entry.key == CommonFilterType.DISCIPLINE) {
                        // Event counts only for the discipline panel.
                        tempFilter.selectedEvents
                    } else {
                        // All other panels get null so no trailing text is built.
                        null
                    },
                    selectedEventsLabels = SelectedEventsLabels.medalistsEventLabels()
                ),
                footerUiModel = FooterUiModel(
                    isResetFiltersEnabled = getSelectionStatus(
                        panel = entry.key,
                        filter = tempFilter,
                        disciplineCorrectValue = disciplinePanel
                    )
                )
            )
        }

        // Footer reset enabled when any category has a selection.
        val footer = FooterUiModel(tempFilter.hasSelections)

        // Sort options come from MedalistSortOptions with the current sorting type passed in.
        return MedalistFilterUiModel(
            tempDisciplines = disciplineFilters,
            tempNocs = nocFilters,
            footerUiModel = footer,
            favoriteUiModel = favorites,
            panelsMap = popups,
            tempGenders = genderFilters,
            tempDays = dayFilters,
            sortingTypes = MedalistSortOptions.listAll(tempFilter.sortingType),
            isExpandAllActive = tempFilter.isExpandAllActive
        )
    }

    /**
     * Turns entries into selectable options: a default "all" item first, then one item per entry
     * in input order, then removes entries that do not match the search text. A null selectedIds
     * leaves everything unchecked, and an empty list checks only the default.
     */
    private fun buildFilterItems(
        filterEntries: List<FilterEntry>,
        defaultLabel: VocabularyKey,
        selectedIds: List<String>?,
        searchFilterValue: String = "",
        selectedEventsMap: Map<String, List<EventFilterEntry>>? = null,
        selectedEventsLabels: SelectedEventsLabels = SelectedEventsLabels.dailyScheduleLabels()
    ) : List<SelectableOption> {
        // Checked exactly when selectedIds is an empty list. When selectedIds is null the default
        // stays unchecked, just like every entry.
        val defaultItem = DefaultFilterItemUiModel(
            label = ServiceLocator.vocabulary.translate(defaultLabel),
            isSelected = selectedIds?.isEmpty() ?: false,
            normalizedLabel = ServiceLocator.vocabulary.translate(defaultLabel).stripDiacritics()
        )
        // The default goes first so it stays at the top after filtering.
        return listOf(defaultItem).plus(
            filterEntries.map {
                // The check is a list lookup, so each entry scans the selected ids.
                val isChecked = selectedIds?.contains(it.id) ?: false
                // Null when no events map is given or this id has no entry in it; createFilterItem
                // treats null like zero.
                val eventsSize = selectedEventsMap?.get(it.id)?.size
                // Every element here is non-null, so createFilterItem always takes its
                // ActualFilterItemUiModel branch from this call.
                createFilterItem(
                    filterEntry = it,
                    defaultLabel = defaultLabel,
                    isChecked = isChecked,
                    selectedEventsSize = eventsSize,
                    selectedEventsLabels = selectedEventsLabels
                )
            }
        ).filter {
            // The search text decides which label is compared: when it passes isNfkdNormalized the
            // item's normalizedLabel is matched, otherwise the displayed label.
            val labelValue = if (searchFilterValue.isNfkdNormalized()) {
                it.normalizedLabel
            } else {
                it.label
            }
            // The default item always survives. Others need a case-insensitive substring match on
            // the trimmed search, so an empty or blank search keeps every entry, and " fra " keeps
            // an item labelled "France" but drops "Germany".
            it is DefaultFilterItemUiModel || labelValue.contains(searchFilterValue.trim(), true)
        }
    }

    /**
     * Maps one entry to a selectable option. Real entries carry their id, label, normalized label,
     * an icon for NOCs and, for checked disciplines, a trailing event count.
     */
    private fun createFilterItem(
        filterEntry: FilterEntry?,
        defaultLabel: VocabularyKey,
        isChecked: Boolean,
        selectedEventsSize: Int? = null,
        selectedEventsLabels: SelectedEventsLabels = SelectedEventsLabels.dailyScheduleLabels()
    ): SelectableOption {
        // A null entry becomes a default "all" option with the translated default label.
        return if (filterEntry != null) {
            ActualFilterItemUiModel(
                id = filterEntry.id,
                label = filterEntry.label,
                isSelected = isChecked,
                normalizedLabel = filterEntry.normalizedLabel,
                iconUrl = if (filterEntry is NocFilterEntry) {
                    // Only NOC entries get an icon, obtained from the NOC id through
                    // getOrganisationName.
                    getOrganisationName(filterEntry.id)
                } else {
                    // Entries of any other type have no icon.
                    null
                },
                eventTrailingText = if (filterEntry is DisciplineFilterEntry && isChecked) {
                    // Trailing text appears only on checked discipline entries; unchecked ones and
                    // other types get null.
                    EventTrailingText(
                        number = selectedEventsSize ?: 0,
                        label = when {
                            // A missing or zero count means no specific events are chosen. The
                            // item shows number 0 with the "all events" text.
                            selectedEventsSize == null || selectedEventsSize == 0 ->
                                ServiceLocator.vocabulary.translate(selectedEventsLabels.allLabel)

                            // The count is carried in number, and the placeholder token is removed
                            // from the text. For 1 event the result is number 1 with the "one"
                            // text; for 3 events it is number 3 with the "multiple" text.
                            selectedEventsSize == 1 -> ServiceLocator.vocabulary.translate(selectedEventsLabels.oneLabel).replace(
                                SelectedEventsLabels.EVENTS_SELECTED_PLACEHOLDER, ""
                            )

                            else -> ServiceLocator.vocabulary.translate(selectedEventsLabels.multipleLabel).replace(
                                SelectedEventsLabels.EVENTS_SELECTED_PLACEHOLDER, ""
                            )
                        }
                    )
                } else {
                    // No trailing text for unchecked items or non-discipline entries.
                    null
                }
            )
        } else {
            // Both label fields come from the same translation; normalizedLabel is its
            // stripDiacritics form.
            DefaultFilterItemUiModel(
                label = ServiceLocator.vocabulary.translate(defaultLabel),
                isSelected = isChecked,
                normalizedLabel = ServiceLocator.vocabulary.translate(defaultLabel).stripDiacritics()
            )
        }
    }

    /**
     * Label for a schedule panel's "all" option. Any type not listed, EVENT and LEGEND included,
     * gets the "all events" key.
     */
    private fun getDailyScheduleAllOptionLabel(panel: CommonFilterType): UiLabelKey {
        return when (panel) {
            CommonFilterType.DISCIPLINE -> DAILY_SCHEDULE_FILTER_LABEL_ALL_SPORTS
            CommonFilterType.NOC -> DAILY_SCHEDULE_FILTER_LABEL_ALL_NOCS
            CommonFilterType.VENUE -> DAILY_SCHEDULE_FILTER_LABEL_ALL_VENUES
            else -> DAILY_SCHEDULE_FILTER_LABEL_ALL_EVENTS
        }
    }

    /**
     * Schedule variant. It returns the ids checked in a panel: an empty list checks the panel's
     * default option, while null checks nothing.
     */
    private fun getSelectionIds(
        panel: CommonFilterType,
        filter: ScheduleFilter,
        disciplineCorrectValue: String?
    ): List<String>? {
        return when (panel) {
            CommonFilterType.DISCIPLINE -> filter.getDisciplineList().map { EntryItem -> EntryItem.id }
            CommonFilterType.VENUE -> filter.getVenueList().map { EntryItem -> EntryItem.id }
            // Events chosen under the open discipline. A null discipline id or a missing map entry
            // gives an empty list, so the "all events" option shows as checked.
            CommonFilterType.EVENT -> filter.getEventMap()[disciplineCorrectValue]?.map { EntryItem -> EntryItem.id } ?: listOf()
            // NOC ids are read from the same list that builds the NOC summary.
            CommonFilterType.NOC -> filter.getNocList().map { EntryItem -> EntryItem.id }
            else -> null
        }
    }

    /**
     * Schedule variant. It decides whether a panel's reset button is enabled, which happens when
     * the panel type has at least one selection.
     */
    private fun getSelectionStatus(
        panel: CommonFilterType,
        filter: ScheduleFilter,
        disciplineCorrectValue: String?
    ): Boolean {
        return when (panel) {
            CommonFilterType.DISCIPLINE -> filter.getDisciplineList().isNotEmpty()
            // False when no events are recorded for the open discipline or when no discipline is
            // open.
            CommonFilterType.EVENT -> filter.getEventMap()[disciplineCorrectValue]?.isNotEmpty() ?: false
            CommonFilterType.VENUE -> filter.getVenueList().isNotEmpty()
            CommonFilterType.NOC -> filter.getNocList().isNotEmpty()
            else -> false
        }
    }

    /**
     * Daily schedule panel title. The events panel embeds the open discipline's label, and other
     * known panels get a fixed translated title.
     */
    private fun getDailyScheduleFilterTitle(
        panel: CommonFilterType,
        discipline: String?
    ): String? {
        return if (panel == CommonFilterType.EVENT) {
            // The events title is a translated template with the discipline label put in place of
            // its placeholder.
            EventsPanelTitle.dailyScheduleEventsTitle().formatDisciplineDescription(discipline)
        } else {
            // LEGEND and any other unlisted type get a null title, so translate is skipped for
            // them.
            when (panel) {
                CommonFilterType.DISCIPLINE -> DAILY_SCHEDULE_FILTERS_PANEL_TITLE_SPORTS
                CommonFilterType.VENUE -> DAILY_SCHEDULE_FILTERS_PANEL_TITLE_VENUES
                CommonFilterType.NOC -> DAILY_SCHEDULE_FILTERS_PANEL_TITLE_NOCS
                else -> null
            }?.let { ServiceLocator.vocabulary.translate(it) }
        }
    }

    //[S] Medal Table
    private fun getSelectionIds(
        panel: CommonFilterType,
        filter: MedalsFilters,
        disciplineCorrectValue: String?
    ): List<String>? {
        // Medals variant, chosen by overload resolution whenever the filter is MedalsFilters.
        return when (panel) {
            // Panel checks read disciplineIds, while the summaries and reset state read
            // selectedDisciplines, so the two agree only as far as MedalsFilters keeps them
            // consistent.
            CommonFilterType.DISCIPLINE -> filter.disciplineIds
            CommonFilterType.NOC -> filter.nocIds
            // Events under the open discipline; a null key or a missing entry gives an empty list,
            // which checks "all events".
            CommonFilterType.EVENT -> filter.selectedEvents[disciplineCorrectValue]?.map { EntryItem -> EntryItem.id } ?: listOf()
            CommonFilterType.CATEGORY -> filter.categoryIds
            CommonFilterType.GENDER -> filter.genderIds
            // Day ids cover the day panels of the medalists screens; unlisted types return null.
            CommonFilterType.DAY -> filter.dayIds
            else -> null
        }
    }

    /**
     * Medals variant of the reset check; each listed type is enabled when its selected list is
     * non-empty.
     */
    private fun getSelectionStatus(
        panel: CommonFilterType,
        filter: MedalsFilters,
        disciplineCorrectValue: String?
    ): Boolean {
        return when (panel) {
            CommonFilterType.DISCIPLINE -> filter.selectedDisciplines.isNotEmpty()
            // False when the open discipline has no recorded events or no discipline is open.
            CommonFilterType.EVENT -> filter.selectedEvents[disciplineCorrectValue]?.isNotEmpty() ?: false
            CommonFilterType.NOC -> filter.selectedNocs.isNotEmpty()
            CommonFilterType.CATEGORY -> filter.selectedCategories.isNotEmpty()
            CommonFilterType.GENDER -> filter.selectedGenders.isNotEmpty()
            CommonFilterType.DAY -> filter.selectedDays.isNotEmpty()
            else -> false
        }
    }

    /**
     * Medal table "all" label. Panel types without their own case, EVENT included, fall back to
     * the "all events" key.
     */
    private fun getMedalTableAllOptionLabel(panel: CommonFilterType): UiLabelKey {
        return when (panel) {
            CommonFilterType.DISCIPLINE -> MEDAL_TABLE_FILTER_LABEL_ALL_SPORTS
            CommonFilterType.NOC -> MEDAL_TABLE_FILTER_LABEL_ALL_NOCS
            CommonFilterType.CATEGORY -> MEDAL_TABLE_FILTER_LABEL_ALL_CATEGORIES
            else -> MEDAL_TABLE_FILTER_LABEL_ALL_EVENTS
        }
    }

    /**
     * Medal table panel title; only disciplines, NOCs, categories and events have titles, and
     * other types give null.
     */
    private fun getMedalTablePanelTitle(
        panel: CommonFilterType,
        discipline: String?
    ): String? {
        return if (panel == CommonFilterType.EVENT) {
            // The events title gets the open discipline's label, or an empty string when none is
            // known.
            EventsPanelTitle.medalTableEventsTitle().formatDisciplineDescription(discipline)
        } else {
            when (panel) {
                CommonFilterType.DISCIPLINE -> MEDAL_TABLE_FILTERS_PANEL_TITLE_SPORTS
                CommonFilterType.NOC -> MEDAL_TABLE_FILTERS_PANEL_TITLE_NOCS
                CommonFilterType.CATEGORY -> MEDAL_TABLE_FILTERS_PANEL_TITLE_CATEGORIES
                else -> null
            }?.let { ServiceLocator.vocabulary.translate(it) }
        }
    }

    //[S] Medalists By Sport
    private fun getMedalistsBySportAllOptionLabel(panel: CommonFilterType): UiLabelKey {
        // Medalists-by-sport "all" label; types without a case, such as EVENT, get "all events".
        return when (panel) {
            CommonFilterType.DISCIPLINE -> MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_SPORTS
            CommonFilterType.NOC -> MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_NOCS
            CommonFilterType.CATEGORY -> MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_CATEGORIES
            CommonFilterType.DAY -> MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_DAYS
            else -> MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_EVENTS
        }
    }

    /**
     * Medalists-by-sport panel title, covering disciplines, NOCs, categories, days and events.
     */
    private fun getMedalistsBySportPanelTitle(
        panel: CommonFilterType,
        discipline: String?
    ): String? {
        return if (panel == CommonFilterType.EVENT) {
            // The events panel title embeds the open discipline's label.
            EventsPanelTitle.medalistsBySportEventsTitle().formatDisciplineDescription(discipline)
        } else {
            when (panel) {
                CommonFilterType.DISCIPLINE -> MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_SPORTS
                CommonFilterType.NOC -> MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_NOCS
                CommonFilterType.CATEGORY -> MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_CATEGORIES
                CommonFilterType.DAY -> MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_DAYS
                else -> null
            }?.let { ServiceLocator.vocabulary.translate(it) }
        }
    }

    //[S] Medalists
    private fun getMedalistsAllOptionLabel(panel: CommonFilterType): UiLabelKey {
        // Medalists "all" label; types without their own case fall back to "all events".
        return when (panel) {
            CommonFilterType.DISCIPLINE -> MEDALISTS_FILTER_LABEL_ALL_SPORTS
            CommonFilterType.NOC -> MEDALISTS_FILTER_LABEL_ALL_NOCS
            CommonFilterType.GENDER -> MEDALISTS_FILTER_LABEL_ALL_GENDERS
            CommonFilterType.DAY -> MEDALISTS_FILTER_LABEL_ALL_DAYS
            else -> MEDALISTS_FILTER_LABEL_ALL_EVENTS
        }
    }

    /**
     * Medalists panel title, covering disciplines, NOCs, genders, days and events; other types
     * give null.
     */
    private fun getMedalistsPanelTitle(
        panel: CommonFilterType,
        discipline: String?
    ): String? {
        return if (panel == CommonFilterType.EVENT) {
            // Same placeholder replacement as the other screens' events titles.
            EventsPanelTitle.medalistsEventsTitle().formatDisciplineDescription(discipline)
        } else {
            when (panel) {
                CommonFilterType.DISCIPLINE -> MEDALISTS_FILTERS_PANEL_TITLE_SPORTS
                CommonFilterType.NOC -> MEDALISTS_FILTERS_PANEL_TITLE_NOCS
                CommonFilterType.GENDER -> MEDALISTS_FILTERS_PANEL_TITLE_GENDERS
                CommonFilterType.DAY -> MEDALISTS_FILTERS_PANEL_TITLE_DAYS
                else -> null
            }?.let { ServiceLocator.vocabulary.translate(it) }
        }
    }

    /**
     * Three vocabulary keys used for a checked discipline's trailing event text, one each for all,
     * one and several events. The private constructor limits instances to the factory functions
     * below.
     */
    private class SelectedEventsLabels private constructor(
        val allLabel: VocabularyKey,
        val oneLabel: VocabularyKey,
        val multipleLabel: VocabularyKey
    ) {
        companion object SelectedEventsLabelsFactory {
            /**
             * Token removed from the one-event and several-events translations before display.
             */
            const val EVENTS_SELECTED_PLACEHOLDER = "{events-selected}"

            /**
             * Holds the same keys as dailyScheduleEventLabels and serves as the default argument
             * of buildFilterItems and createFilterItem.
             */
            fun dailyScheduleLabels() = SelectedEventsLabels(
                allLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_EVENTS,
                oneLabel = DAILY_SCHEDULE_FILTER_LABEL_ONE_EVENT_SELECTED,
                multipleLabel = DAILY_SCHEDULE_FILTER_LABEL_MORE_EVENTS_SELECTED
            )

            /**
             * Daily schedule label set, passed explicitly by the schedule builder.
             */
            fun dailyScheduleEventLabels() = SelectedEventsLabels(
                allLabel = DAILY_SCHEDULE_FILTER_LABEL_ALL_EVENTS,
                oneLabel = DAILY_SCHEDULE_FILTER_LABEL_ONE_EVENT_SELECTED,
                multipleLabel = DAILY_SCHEDULE_FILTER_LABEL_MORE_EVENTS_SELECTED
            )

            /**
             * Label set for the medalists screen.
             */
            fun medalistsEventLabels() = SelectedEventsLabels(
                allLabel = MEDALISTS_FILTER_LABEL_ALL_EVENTS,
                oneLabel = MEDALISTS_FILTER_LABEL_ONE_EVENT_SELECTED,
                multipleLabel = MEDALISTS_FILTER_LABEL_MORE_EVENTS_SELECTED
            )

            /**
             * Label set for the medalists-by-sport screen.
             */
            fun medalistsBySportEventLabels() = SelectedEventsLabels(
                allLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_EVENTS,
                oneLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_ONE_EVENT_SELECTED,
                multipleLabel = MEDALISTS_BY_SPORT_FILTER_LABEL_MORE_EVENTS_SELECTED
            )

            /**
             * Label set for the medal table screen.
             */
            fun medalTableEventLabels() = SelectedEventsLabels(
                allLabel = MEDAL_TABLE_FILTER_LABEL_ALL_EVENTS,
                oneLabel = MEDAL_TABLE_FILTER_LABEL_ONE_EVENT_SELECTED,
                multipleLabel = MEDAL_TABLE_FILTER_LABEL_MORE_EVENTS_SELECTED
            )
        }
    }

    /**
     * Wraps the vocabulary key of one screen's events panel title; instances come only from the
     * factories below.
     */
    private class EventsPanelTitle private constructor(
        val title: VocabularyKey
    ) {
        companion object EventsPanelTitleFactory {
            /**
             * Token in the translated title that formatDisciplineDescription replaces with the
             * discipline label.
             */
            const val DISCIPLINE_PLACEHOLDER = "{disciplineDescription}"

            /**
             * Events title for the daily schedule screen.
             */
            fun dailyScheduleEventsTitle() = EventsPanelTitle(
                title = DAILY_SCHEDULE_FILTERS_PANEL_TITLE_EVENTS
            )

            /**
             * Events title for the medalists screen.
             */
            fun medalistsEventsTitle() = EventsPanelTitle(
                title = MEDALISTS_FILTERS_PANEL_TITLE_EVENTS
            )

            /**
             * Events title for the medalists-by-sport screen.
             */
            fun medalistsBySportEventsTitle() = EventsPanelTitle(
                title = MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_EVENTS
            )

            /**
             * Events title for the medal table screen.
             */
            fun medalTableEventsTitle() = EventsPanelTitle(
                title = MEDAL_TABLE_FILTERS_PANEL_TITLE_EVENTS
            )
        }
    }


    /**
     * Translates the title, then swaps the placeholder for the discipline label. A null label
     * gives an empty string, so a translation of "{disciplineDescription} events" becomes "
     * events".
     */
    private fun EventsPanelTitle.formatDisciplineDescription(discipline: String?): String {
        return ServiceLocator.vocabulary.translate(this.title)
            .replace(EventsPanelTitle.DISCIPLINE_PLACEHOLDER, discipline ?: "")
    }
}
