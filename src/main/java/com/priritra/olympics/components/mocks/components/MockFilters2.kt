/*
 * Builds fixed filter UI state for four screens (medalists, medalists by sport, medal table and
 * daily schedule) as read-only values on one object. Shared option items are declared once. They
 * are then copied with different isSelected flags into option lists, which are wrapped in
 * PanelUiModel instances. The panels are keyed by CommonFilterType into each screen's filter
 * model. Many values read translated labels through ServiceLocator while the object initializes,
 * so the locator must be ready before any member of MockFilters2 is first accessed.
 */
package com.priritra.olympics.components.mocks.components

import com.priritra.olympics.components.core.vocabulary.VocabularyKey
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.ActualFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.DefaultFilterItemUiModel
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.EventTrailingText
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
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
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Every property is an eager val, so the first access to any member runs all initializers below in
 * declaration order. Each value is built only from values declared above it, so keep that order
 * when adding or moving entries.
 */
object MockFilters2 {

    /**
     * A getter with no backing field, so each initializer that uses it reads
     * ServiceLocator.instance again at the moment it runs rather than caching one vocabulary.
     */
    private val vocabulary get() = ServiceLocator.instance.vocabulary

    /**
     * italy is declared already selected and usa is not. Lists below that want only the all option
     * selected therefore copy italy with isSelected = false, and lists that want two NOCs selected
     * copy only usa.
     */
    val italy = ActualFilterItemUiModel(id = "ITA", label = "Italy", isSelected = true, iconUrl = "")
    val usa = ActualFilterItemUiModel(id = "USA", label = "United States", iconUrl = "")
    /**
     * male here and men below share the id M. They never appear in the same list in this object:
     * male goes only into gender lists, and men only into category lists.
     */
    val male = ActualFilterItemUiModel(id = "M", label = "Male")
    val female = ActualFilterItemUiModel(id = "F", label = "Female")
    val swimming = ActualFilterItemUiModel(id = "SWM", label = "swimming")
    val athletics = ActualFilterItemUiModel(id = "ATH", label = "athletics")
    /**
     * The label is written with escape sequences for non-ASCII characters and differs from
     * normalizedLabel, which holds plain text. This is the only item here that sets
     * normalizedLabel, and it is used only in the daily schedule sports list.
     */
    val tennis = ActualFilterItemUiModel(id = "TNS", label = "T\u0119\u00f1\u00f1\u00ef\u0161", normalizedLabel = "Tennis")
    /**
     * The event ids begin with the swimming id SWM followed by two dashes. These three items are
     * the only concrete events in every event list below.
     */
    val hundredMetres = ActualFilterItemUiModel(id = "SWM--100", label = "100m")
    val threeHundredMetres =
        ActualFilterItemUiModel(id = "SWM--300", label = "300m")
    val eightHundredMetres = ActualFilterItemUiModel(id = "SWM--800", label = "800m")
    /**
     * The two venue items are used only by the daily schedule venue list.
     */
    val fukushimaStadium = ActualFilterItemUiModel(id = "FAS", label = "Fukushima Azuma Stadium")
    val sapporoDome = ActualFilterItemUiModel(id = "SDO", label = "Sapporo Dome")

    /**
     * The category items men, women, mixed and open (ids M, W, X, O) start unselected. Category
     * lists turn mixed, and sometimes open, on through copy.
     */
    val men = ActualFilterItemUiModel(
        id = "M",
        label = "Men"
    )

    val women = ActualFilterItemUiModel(
        id = "W",
        label = "Women"
    )

    val mixed = ActualFilterItemUiModel(
        id = "X",
        label = "Mixed"
    )

    val open = ActualFilterItemUiModel(
        id = "O",
        label = "Open"
    )

    /**
     * The three day items use the same text for id and label. The first starts selected, which is
     * why the all-days variants copy it with isSelected = false.
     */
    val july21 = ActualFilterItemUiModel(id = "2021-07-21", label = "2021-07-21", isSelected = true)
    val july22 = ActualFilterItemUiModel(id = "2021-07-22", label = "2021-07-22")
    val july23 = ActualFilterItemUiModel(id = "2021-07-23", label = "2021-07-23")

    /**
     * Each all option is a DefaultFilterItemUiModel with a translated label, and it always sits
     * first in its list ahead of the concrete items. In allNocsOptions only italy is selected.
     */
    val allNocsOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_NOCS))
    val allNocsOptions = listOf<SelectableOption>(allNocsOption, italy, usa)
    /**
     * The usa copy is selected and italy already is, so two concrete NOCs are selected while the
     * all option is not.
     */
    val allNocsSelectedOptions = listOf<SelectableOption>(allNocsOption, italy, usa.copy(isSelected = true))
    /**
     * Only the all option is selected here: the all option is copied to true and italy is copied
     * back to false.
     */
    val allNocsMultiOptions =
        listOf<SelectableOption>(allNocsOption.copy(isSelected = true), italy.copy(isSelected = false), usa)
    val allDaysOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_DAYS))
    /**
     * Only the first day is selected, through its declared flag.
     */
    val dayOptions = listOf<SelectableOption>(allDaysOption, july21, july22, july23)
    /**
     * The first day is cleared and the second day is set, so exactly one concrete day, the second,
     * is selected.
     */
    val dayOptionsSelected = listOf<SelectableOption>(allDaysOption, july21.copy(isSelected = false), july22.copy(isSelected = true), july23)
    /**
     * Only the all-days option is selected.
     */
    val dayOptionsAll = listOf<SelectableOption>(allDaysOption.copy(isSelected = true), july21.copy(isSelected = false), july22, july23)
    val allGendersOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_GENDERS))
    /**
     * Only male is selected.
     */
    val genderOptions = listOf<SelectableOption>(allGendersOption, male.copy(isSelected = true), female)
    /**
     * Both concrete genders are selected while the all option stays unselected.
     */
    val genderOptionsAll = listOf<SelectableOption>(allGendersOption, male.copy(isSelected = true), female.copy(isSelected = true))
    /**
     * Only the all-genders option is selected and both genders keep their unselected declared
     * state.
     */
    val genderOptionsSingle = listOf<SelectableOption>(allGendersOption.copy(isSelected = true), male, female)

    val allSportsOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_SPORTS))
    /**
     * EventTrailingText pairs a count with a matching label key: 0 goes with the all-events label,
     * 1 with the one-event label and 2 with the more-events label. The same three pairings repeat
     * below with the by-sport and medal-table keys. Each copy also marks the sport selected.
     */
    val allEventsFilter = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )
    val oneEventFilter = swimming.copy(
        isSelected = true, eventTrailingText = EventTrailingText(
            1,
            (UiLabelKey.MEDALISTS_FILTER_LABEL_ONE_EVENT_SELECTED as VocabularyKey).get()
        )
    )
    val moreEventsFilter = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            2, (UiLabelKey.MEDALISTS_FILTER_LABEL_MORE_EVENTS_SELECTED as VocabularyKey).get()
        )
    )
    /**
     * The same all-events trailing text as above but on athletics, so two sports can both be shown
     * selected with count 0.
     */
    val allEventsSportFilter = athletics.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )
    /**
     * Swimming is selected with count 0 and the all-events label, while athletics is the plain
     * unselected item without trailing text.
     */
    val sportsOptions = listOf<SelectableOption>(allSportsOption, allEventsFilter, athletics)
    val sportsOptionsOne = listOf<SelectableOption>(allSportsOption, oneEventFilter, athletics)
    /**
     * Same shape as sportsOptions, but the selected swimming carries count 2 and the more-events
     * label.
     */
    val sportsOptionsTwo = listOf<SelectableOption>(allSportsOption, moreEventsFilter, athletics)
    /**
     * Both sports are selected, each with count 0, and the all-sports option is not.
     */
    val sportsOptionsAllSelected = listOf<SelectableOption>(allSportsOption, allEventsFilter, allEventsSportFilter)
    /**
     * Only the all-sports option is selected. The sports are the plain declared items with no
     * trailing text.
     */
    val sportsOptionsMixed = listOf<SelectableOption>(allSportsOption.copy(isSelected = true), swimming, athletics)
    val allEventsOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_FILTER_LABEL_ALL_EVENTS))
    /**
     * listOf has no explicit type argument here, so the list holds a single selected all-events
     * option and nothing else.
     */
    val eventOptions = listOf(allEventsOption.copy(isSelected = true))
    /**
     * The all-events option is selected and the three events are unselected.
     */
    val eventOptionsAll = listOf<SelectableOption>(allEventsOption.copy(isSelected = true), hundredMetres, threeHundredMetres, eightHundredMetres)
    /**
     * One event is selected, matching the count 1 used in oneEventFilter.
     */
    val eventOptionsOne = listOf<SelectableOption>(allEventsOption, hundredMetres.copy(isSelected = true), threeHundredMetres, eightHundredMetres)
    /**
     * Two events are selected, matching the count 2 used in moreEventsFilter.
     */
    val eventOptionsMore = listOf<SelectableOption>(allEventsOption, hundredMetres.copy(isSelected = true), threeHundredMetres.copy(isSelected = true), eightHundredMetres)

    /**
     * Across every panel in this object that passes an explicit boolean, FooterUiModel(true) goes
     * with lists where at least one concrete item is selected. FooterUiModel(false) goes with
     * lists where only the all option is selected. For example, sportsPanelFilter (swimming
     * selected) is true and sportsPanelMixed (all only) is false.
     */
    val sportsPanelFilter = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_SPORTS.get(),
        searchParameters = null,
        itemsList = sportsOptions,
        footerUiModel = FooterUiModel(true)
    )
    /**
     * copy keeps the title, searchParameters and footer and swaps only the items, so these
     * variants stay consistent with the base panel.
     */
    val sportsPanelAllSelected = sportsPanelFilter.copy(itemsList = sportsOptionsAllSelected)
    val sportsPanelOne = sportsPanelFilter.copy(itemsList = sportsOptionsOne)
    val sportsPanelTwo = sportsPanelFilter.copy(itemsList = sportsOptionsTwo)
    /**
     * The footer flips to false because only the all-sports option is selected in this list.
     */
    val sportsPanelMixed = sportsPanelFilter.copy(itemsList = sportsOptionsMixed, footerUiModel = FooterUiModel(false))
    /**
     * eventsPanel and eventsPanelAll are each built in full rather than through copy. They differ
     * only in itemsList, and both have only the all-events option selected, hence footer false.
     */
    val eventsPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = eventOptions,
        footerUiModel = FooterUiModel(false)
    )
    val eventsPanelAll = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = eventOptionsAll,
        footerUiModel = FooterUiModel(false)
    )
    /**
     * Male is selected, so the footer is true. genderPanelAll keeps true because two concrete
     * genders are selected, and genderPanelSingle drops to false with only the all option
     * selected.
     */
    val genderPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_GENDERS.get(),
        searchParameters = null,
        itemsList = genderOptions,
        footerUiModel = FooterUiModel(true)
    )
    val genderPanelAll = genderPanel.copy(itemsList = genderOptionsAll)
    val genderPanelSingle = genderPanel.copy(itemsList = genderOptionsSingle, footerUiModel = FooterUiModel(false))
    /**
     * NOC panels are the only panels in this object that get a SearchParametersUiModel, always
     * with the NOC search textbox key.
     */
    val nocPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_NOCS.get(),
        searchParameters = SearchParametersUiModel("", UiLabelKey.FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX),
        itemsList = allNocsOptions,
        footerUiModel = FooterUiModel(true)
    )
    val nocPanelSelected = nocPanel.copy(itemsList = allNocsSelectedOptions)
    val nocPanelMulti = nocPanel.copy(itemsList = allNocsMultiOptions, footerUiModel = FooterUiModel(false))
    /**
     * searchParameters is not passed, so the panel takes PanelUiModel's default for it.
     */
    val dayPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE_DAYS.get(),
        itemsList = dayOptions,
        footerUiModel = FooterUiModel(true)
    )
    val dayPanelSelected = dayPanel.copy(itemsList = dayOptionsSelected)
    val dayPanelAll = dayPanel.copy(itemsList = dayOptionsAll, footerUiModel = FooterUiModel(false))
    /**
     * Each temp list holds the all option followed by the item that is selected in the matching
     * panel. For example, tempNocs holds allNocsOption and italy, and italy is the selected NOC in
     * nocPanel. run makes SortOptions the receiver, so listAll and default resolve against it.
     */
    val medalistFilter = MedalistFilterUiModel(
        tempDisciplines = listOf(allSportsOption, allEventsFilter),
        tempNocs = listOf(allNocsOption, italy),
        footerUiModel = FooterUiModel(true),
        panelsMap = mapOf(
            CommonFilterType.DISCIPLINE to sportsPanelFilter,
            CommonFilterType.EVENT to eventsPanel,
            CommonFilterType.GENDER to genderPanel,
            CommonFilterType.NOC to nocPanel,
            CommonFilterType.DAY to dayPanel
        ),
        tempGenders = listOf(allGendersOption, male.copy(isSelected = true)),
        tempDays = listOf(allDaysOption, july21),
        sortingTypes = MedalistSortOptions.SortOptions.run { listAll(default) },
        isExpandAllActive = false
    )
    /**
     * Every temp list and panel is switched to a state where only the all option is selected, and
     * the footer to false. sortingTypes and isExpandAllActive are not passed, so copy carries them
     * over unchanged.
     */
    val medalistFilterWithEvents = medalistFilter.copy(
        tempDisciplines = listOf<SelectableOption>(allSportsOption.copy(isSelected = true)),
        tempNocs = listOf<SelectableOption>(allNocsOption.copy(isSelected = true)),
        footerUiModel = FooterUiModel(false),
        panelsMap = mapOf(
            CommonFilterType.DISCIPLINE to sportsPanelMixed,
            CommonFilterType.EVENT to eventsPanel,
            CommonFilterType.GENDER to genderPanelSingle,
            CommonFilterType.NOC to nocPanelMulti,
            CommonFilterType.DAY to dayPanelAll
        ),
        tempGenders = listOf<SelectableOption>(allGendersOption.copy(isSelected = true)),
        tempDays = listOf<SelectableOption>(allDaysOption.copy(isSelected = true))
    )

    /**
     * The by-sport NOC lists repeat the medalist NOC pattern with by-sport labels: italy selected,
     * then italy and usa selected, then only the all option.
     */
    val bySportAllNocs = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_NOCS))
    val bySportNocsOptions = listOf<SelectableOption>(bySportAllNocs, italy, usa)
    val bySportNocsOptionsSelected = listOf<SelectableOption>(bySportAllNocs, italy, usa.copy(isSelected = true))
    val bySportNocsPicked = listOf<SelectableOption>(bySportAllNocs.copy(isSelected = true), italy.copy(isSelected = false), usa)

    /**
     * The same layout as nocPanel but with the by-sport title. The base has italy selected (footer
     * true), and the All variant has only the all option selected (footer false).
     */
    val bySportNocsPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_NOCS.get(),
        searchParameters = SearchParametersUiModel("", UiLabelKey.FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX),
        itemsList = bySportNocsOptions,
        footerUiModel = FooterUiModel(true)
    )
    val bySportNocsPanelSelected = bySportNocsPanel.copy(itemsList = bySportNocsOptionsSelected)
    val bySportNocsPanelAll = bySportNocsPanel.copy(itemsList = bySportNocsPicked, footerUiModel = FooterUiModel(false))

    val bySportAllCategories = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_CATEGORIES))
    /**
     * Only mixed is selected. The Selected list adds open, giving two concrete categories, and the
     * All list selects only the all-categories option.
     */
    val bySportCategoryOptions = listOf<SelectableOption>(bySportAllCategories, men, women, mixed.copy(isSelected = true), open)
    val bySportCategoryOptionsSelected = listOf<SelectableOption>(bySportAllCategories, men, women, mixed.copy(isSelected = true), open.copy(isSelected = true))
    val bySportCategoryOptionsAll = listOf<SelectableOption>(bySportAllCategories.copy(isSelected = true), men, women, mixed, open)

    val bySportCategoriesPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_CATEGORIES.get(),
        searchParameters = null,
        itemsList = bySportCategoryOptions,
        footerUiModel = FooterUiModel(true)
    )
    val bySportCategoriesPanelSelected = bySportCategoriesPanel.copy(itemsList = bySportCategoryOptionsSelected)
    val bySportCategoriesPanelAll = bySportCategoriesPanel.copy(itemsList = bySportCategoryOptionsAll, footerUiModel = FooterUiModel(false))

    /**
     * Despite its medalTable prefix, this option is translated from the by-sport key and appears
     * only in the by-sport sports lists.
     */
    val medalTableSportsAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_SPORTS))
    /**
     * The by-sport trailing texts follow the same count and label pairing as the medalist ones (0
     * all, 1 one, 2 more) but use the by-sport keys.
     */
    val bySportAllEvents = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )
    val bySportOneEvent = swimming.copy(
        isSelected = true, eventTrailingText = EventTrailingText(
            1,
            (UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ONE_EVENT_SELECTED as VocabularyKey).get()
        )
    )
    val bySportMoreEvents = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            2,
            (UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_MORE_EVENTS_SELECTED as VocabularyKey).get()
        )
    )
    val bySportAthleticsEvents = athletics.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )
    val bySportSportsAllEvents = listOf<SelectableOption>(medalTableSportsAll, bySportAllEvents, athletics)
    val bySportSportsOneEvent = listOf<SelectableOption>(medalTableSportsAll, bySportOneEvent, athletics)
    val bySportSportsMoreEvents = listOf<SelectableOption>(medalTableSportsAll, bySportMoreEvents, athletics)
    /**
     * Both sports are selected with count 0, and the all-sports option is not.
     */
    val bySportSportsAthleticsEvents = listOf<SelectableOption>(medalTableSportsAll, bySportAllEvents, bySportAthleticsEvents)
    /**
     * Only the by-sport all-sports option is selected, and both sports are the plain unselected
     * items.
     */
    val sportsByAllOptions = listOf<SelectableOption>(medalTableSportsAll.copy(isSelected = true), swimming, athletics)

    val bySportEventsAllOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_EVENTS))
    /**
     * A one-element list holding only the selected all-events option.
     */
    val bySportEventsAllSelected = listOf(bySportEventsAllOption.copy(isSelected = true))
    val bySportEventOptions = listOf<SelectableOption>(bySportEventsAllOption.copy(isSelected = true), hundredMetres, threeHundredMetres, eightHundredMetres)
    val bySportEventOptionsOne = listOf<SelectableOption>(bySportEventsAllOption, hundredMetres.copy(isSelected = true), threeHundredMetres, eightHundredMetres)
    val bySportEventOptionsMore = listOf<SelectableOption>(bySportEventsAllOption, hundredMetres.copy(isSelected = true), threeHundredMetres.copy(isSelected = true), eightHundredMetres)

    val bySportSportsPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_SPORTS.get(),
        searchParameters = null,
        itemsList = bySportSportsAllEvents,
        footerUiModel = FooterUiModel(true)
    )
    val bySportSportsAthleticsPanel = bySportSportsPanel.copy(itemsList = bySportSportsAthleticsEvents)
    val bySportSportsOnePanel = bySportSportsPanel.copy(itemsList = bySportSportsOneEvent)
    val bySportSportsMorePanel = bySportSportsPanel.copy(itemsList = bySportSportsMoreEvents)
    val bySportSportsAllPanel = bySportSportsPanel.copy(itemsList = sportsByAllOptions, footerUiModel = FooterUiModel(false))

    /**
     * Both by-sport events panels have only the all-events option selected, so both use footer
     * false. The Selected one also lists the three unselected events.
     */
    val bySportEventsPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = bySportEventsAllSelected,
        footerUiModel = FooterUiModel(false)
    )
    val bySportEventsPanelSelected = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = bySportEventOptions,
        footerUiModel = FooterUiModel(false)
    )
    val bySportAllDays = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDALISTS_BY_SPORT_FILTER_LABEL_ALL_DAYS))
    /**
     * The by-sport day lists follow the medalist day pattern: first day selected, then only the
     * second, then only the all-days option.
     */
    val bySportDayOptions = listOf<SelectableOption>(bySportAllDays, july21, july22, july23)
    val bySportDayOptionsSelected = listOf<SelectableOption>(bySportAllDays, july21.copy(isSelected = false), july22.copy(isSelected = true), july23)
    val bySportDayOptionsAll = listOf<SelectableOption>(bySportAllDays.copy(isSelected = true), july21.copy(isSelected = false), july22, july23)
    val bySportDaysPanel = PanelUiModel(
        title = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE_DAYS.get(),
        itemsList = bySportDayOptions,
        footerUiModel = FooterUiModel(true)
    )
    val bySportDaysPanelSelected = bySportDaysPanel.copy(itemsList = bySportDayOptionsSelected)
    val bySportDaysPanelAll = bySportDaysPanel.copy(itemsList = bySportDayOptionsAll, footerUiModel = FooterUiModel(false))
    /**
     * tempNocs copies italy with isSelected = true. italy already starts selected, so this copy
     * has the same field values as italy. The map has a CATEGORY panel in place of GENDER, and no
     * sortingTypes is passed.
     */
    val medalsBySportFilter = MedalistsBySportFilterUiModel(
        tempDisciplines = listOf(medalTableSportsAll, bySportAllEvents),
        tempNocs = listOf(bySportAllNocs, italy.copy(isSelected = true)),
        footerUiModel = FooterUiModel(true),
        panelsMap = mapOf(
            CommonFilterType.DISCIPLINE to bySportSportsPanel,
            CommonFilterType.EVENT to bySportEventsPanel,
            CommonFilterType.CATEGORY to bySportCategoriesPanel,
            CommonFilterType.NOC to bySportNocsPanel,
            CommonFilterType.DAY to bySportDaysPanel
        ),
        tempCategories = listOf(bySportAllCategories, mixed.copy(isSelected = true)),
        tempDays = listOf(bySportAllDays, july21),
        isExpandAllActive = false
    )
    /**
     * Every temp list and panel is reduced to its all option selected, and the footer to false.
     * isExpandAllActive is carried over by copy.
     */
    val medalsBySportFilterSelected = medalsBySportFilter.copy(
        tempDisciplines = listOf<SelectableOption>(medalTableSportsAll.copy(isSelected = true)),
        tempNocs = listOf<SelectableOption>(bySportAllNocs.copy(isSelected = true)),
        footerUiModel = FooterUiModel(false),
        panelsMap = mapOf(
            CommonFilterType.DISCIPLINE to bySportSportsAllPanel,
            CommonFilterType.EVENT to bySportEventsPanel,
            CommonFilterType.CATEGORY to bySportCategoriesPanelAll,
            CommonFilterType.NOC to bySportNocsPanelAll,
            CommonFilterType.DAY to bySportDaysPanelAll
        ),
        tempCategories = listOf<SelectableOption>(bySportAllCategories.copy(isSelected = true)),
        tempDays = listOf<SelectableOption>(bySportAllDays.copy(isSelected = true))
    )
    /**
     * The fully qualified names resolve to package-level declarations named swimming, italy and
     * mixed, not to the properties of this object with the same names. The selected lists
     * therefore take their values from those declarations.
     */
    val medalsFilters = MedalsFilters(
            selectedDisciplines = listOf(com.priritra.olympics.components.mocks.components.swimming),
            selectedNocs = listOf(com.priritra.olympics.components.mocks.components.italy),
            selectedCategories = listOf(com.priritra.olympics.components.mocks.components.mixed)
    )

    /**
     * The medal-table trailing texts keep the same pairing (count 0 with all events, 1 with one, 2
     * with more) using the medal-table keys.
     */
    val medalTableAllEvents = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )
    val medalTableOneEvent = swimming.copy(
        isSelected = true, eventTrailingText = EventTrailingText(
            1,
            (UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ONE_EVENT_SELECTED as VocabularyKey).get()
        )
    )
    val medalTableMoreEvents = swimming.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            2,
            (UiLabelKey.MEDAL_TABLE_FILTER_LABEL_MORE_EVENTS_SELECTED as VocabularyKey).get()
        )
    )
    val medalTableAthleticsEvents = athletics.copy(
        isSelected = true,
        eventTrailingText = EventTrailingText(
            0,
            (UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_EVENTS as VocabularyKey).get()
        )
    )

    /**
     * Base list: italy selected. Selected list: italy and usa selected. Picked list: only the
     * all-NOCs option selected.
     */
    val medalTableNocsAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_NOCS))
    val medalTableNocsOptions = listOf<SelectableOption>(medalTableNocsAll, italy, usa)
    val medalTableNocsOptionsSelected = listOf<SelectableOption>(medalTableNocsAll, italy, usa.copy(isSelected = true))
    val medalTableNocsPicked = listOf<SelectableOption>(medalTableNocsAll.copy(isSelected = true), italy.copy(isSelected = false), usa)

    val medalTableSports = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_SPORTS))
    val medalTableSportsAllEvents = listOf<SelectableOption>(medalTableSports, medalTableAllEvents, athletics)
    val medalTableSportsOneEvent = listOf<SelectableOption>(medalTableSports, medalTableOneEvent, athletics)
    val medalTableSportsMoreEvents = listOf<SelectableOption>(medalTableSports, medalTableMoreEvents, athletics)
    /**
     * Both sports are selected, each with count 0.
     */
    val medalTableSportsAthletics = listOf<SelectableOption>(medalTableSports, medalTableAllEvents, medalTableAthleticsEvents)
    /**
     * Only the all-sports option is selected.
     */
    val medalTableSportsAthleticsAll = listOf<SelectableOption>(medalTableSports.copy(isSelected = true), swimming, athletics)

    val medalTableCategoriesAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_CATEGORIES))
    /**
     * Only mixed is selected. The Selected list adds open, and the All list selects only the
     * all-categories option.
     */
    val medalTableCategoryOptions = listOf<SelectableOption>(medalTableCategoriesAll, men, women, mixed.copy(isSelected = true), open)
    val medalTableCategoryOptionsSelected = listOf<SelectableOption>(medalTableCategoriesAll, men, women, mixed.copy(isSelected = true), open.copy(isSelected = true))
    val medalTableCategoryOptionsAll = listOf<SelectableOption>(medalTableCategoriesAll.copy(isSelected = true), men, women, mixed, open)

    val medalTableAllEventsOption = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.MEDAL_TABLE_FILTER_LABEL_ALL_EVENTS))
    /**
     * A one-element list holding only the selected all-events option.
     */
    val medalTableEventOptions = listOf(medalTableAllEventsOption.copy(isSelected = true))
    val medalTableEventOptionsAll =
        listOf<SelectableOption>(medalTableAllEventsOption.copy(isSelected = true), hundredMetres, threeHundredMetres, eightHundredMetres)
    val medalTableEventOptionsOne =
        listOf<SelectableOption>(medalTableAllEventsOption, hundredMetres.copy(isSelected = true), threeHundredMetres, eightHundredMetres)
    val medalTableEventOptionsMore =
        listOf<SelectableOption>(medalTableAllEventsOption, hundredMetres.copy(isSelected = true), threeHundredMetres.copy(isSelected = true), eightHundredMetres)

    val medalTableNocsPanel = PanelUiModel(
        title = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_NOCS.get(),
        searchParameters = SearchParametersUiModel("", UiLabelKey.FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX),
        itemsList = medalTableNocsOptions,
        footerUiModel = FooterUiModel(true)
    )
    /**
     * Despite the All suffix, this panel lists two selected concrete NOCs and keeps footer true.
     * The Single panel has only the all option selected and footer false.
     */
    val medalTableNocsPanelAll = medalTableNocsPanel.copy(itemsList = medalTableNocsOptionsSelected)
    val medalTableNocsPanelSingle = medalTableNocsPanel.copy(itemsList = medalTableNocsPicked, footerUiModel = FooterUiModel(false))

    val medalTableSportsPanel = PanelUiModel(
        title = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_SPORTS.get(),
        searchParameters = null,
        itemsList = medalTableSportsAllEvents,
        footerUiModel = FooterUiModel(true)
    )
    /**
     * These copies keep the base title and footer true, because a concrete sport stays selected in
     * each list.
     */
    val medalTableSportsPanelAthletics = medalTableSportsPanel.copy(itemsList = medalTableSportsAthletics)
    val medalTableSportsPanelOne = medalTableSportsPanel.copy(itemsList = medalTableSportsOneEvent)
    val medalTableSportsPanelMore = medalTableSportsPanel.copy(itemsList = medalTableSportsMoreEvents)
    val medalTableSportsPanelAll = medalTableSportsPanel.copy(itemsList = medalTableSportsAthleticsAll, footerUiModel = FooterUiModel(false))

    /**
     * Both medal-table events panels have only the all-events option selected, hence footer false.
     */
    val medalTableEventsPanel = PanelUiModel(
        title = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = medalTableEventOptions,
        footerUiModel = FooterUiModel(false)
    )
    val medalTableEventsPanelAll = PanelUiModel(
        title = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_EVENTS.get(),
        searchParameters = null,
        itemsList = medalTableEventOptionsAll,
        footerUiModel = FooterUiModel(false)
    )
    val medalTableCategoriesPanel = PanelUiModel(
        title = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE_CATEGORIES.get(),
        searchParameters = null,
        itemsList = medalTableCategoryOptions,
        footerUiModel = FooterUiModel(true)
    )
    /**
     * mixed and open are both selected, so the footer stays true from the base panel. The All
     * variant selects only the all option and sets it to false.
     */
    val medalTableCategoriesPanelSelected = medalTableCategoriesPanel.copy(itemsList = medalTableCategoryOptionsSelected)
    val medalTableCategoriesPanelAll = medalTableCategoriesPanel.copy(itemsList = medalTableCategoryOptionsAll, footerUiModel = FooterUiModel(false))
    /**
     * The medal table has four panels and no DAY entry, and tempDays is empty. Sorting is built
     * with ByGold as the argument to listSortTypes.
     */
    val medalTableFilter = MedalsTableFilterUiModel(
            tempDisciplines = listOf(medalTableSports, medalTableAllEvents),
            tempNocs = listOf(medalTableNocsAll, italy.copy(isSelected = true)),
            footerUiModel = FooterUiModel(true),
            panelsMap = mapOf(
                CommonFilterType.DISCIPLINE to medalTableSportsPanel,
                CommonFilterType.EVENT to medalTableEventsPanel,
                CommonFilterType.CATEGORY to medalTableCategoriesPanel,
                CommonFilterType.NOC to medalTableNocsPanel
            ),
            tempCategories = listOf(medalTableCategoriesAll, mixed.copy(isSelected = true)),
            tempDays = emptyList(),
            sortingTypes = MedalsTableSortType.listSortTypes(MedalsTableSortType.ByGold()),
            isExpandAllActive = false
    )
    /**
     * tempDays, sortingTypes and isExpandAllActive are not passed, so copy keeps the empty day
     * list and the ByGold sorting from medalTableFilter.
     */
    val medalTableFilterSelected = medalTableFilter.copy(
        tempDisciplines = listOf<SelectableOption>(medalTableSports.copy(isSelected = true)),
        tempNocs = listOf<SelectableOption>(medalTableNocsAll.copy(isSelected = true)),
        footerUiModel = FooterUiModel(false),
        panelsMap = mapOf(
            CommonFilterType.DISCIPLINE to medalTableSportsPanelAll,
            CommonFilterType.EVENT to medalTableEventsPanel,
            CommonFilterType.CATEGORY to medalTableCategoriesPanelAll,
            CommonFilterType.NOC to medalTableNocsPanelSingle
        ),
        tempCategories = listOf<SelectableOption>(medalTableCategoriesAll.copy(isSelected = true))
    )

    /**
     * Unlike the other screens, the daily schedule all options are constructed already selected
     * instead of being copied.
     */
    val dailySportsAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_SPORTS), isSelected = true)
    val dailySportOptions = listOf<SelectableOption>(dailySportsAll, swimming, athletics, tennis)
    val dailyEventsAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_EVENTS), isSelected = true)
    val dailyVenuesAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_VENUES), isSelected = true)
    val dailyVenueOptions = listOf<SelectableOption>(dailyVenuesAll, fukushimaStadium, sapporoDome)
    val dailyNocsAll = DefaultFilterItemUiModel(vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_FILTER_LABEL_ALL_NOCS), isSelected = true)
    /**
     * italy is copied to unselected so that, in the NOC list, only the all option is selected.
     */
    val dailyNocOptions = listOf<SelectableOption>(dailyNocsAll, italy.copy(isSelected = false), usa.copy(isSelected = false))
    /**
     * The NOC panel in the map keeps the search parameters. The other daily panels pass only a
     * title and items, so everything else takes PanelUiModel's defaults, and the LEGEND panel is
     * fully default. Both quick filters are off. The actions carry a fixed offset string rather
     * than one computed at run time.
     */
    val dailyScheduleFilter = DailyScheduleFilterUiModel(
        tempDisciplines = listOf(dailySportsAll),
        tempNocs = listOf<SelectableOption>(dailyNocsAll),
        favoriteUiModel = FavoriteUiModel(UserLoggedInType.LOGGED_IN),
        panelsMap = mapOf(
            CommonFilterType.NOC to PanelUiModel(
                title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_NOCS.get(),
                searchParameters = SearchParametersUiModel("", UiLabelKey.FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX),
                itemsList = dailyNocOptions
            ),
            CommonFilterType.DISCIPLINE to PanelUiModel(
                title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_SPORTS.get(),
                itemsList = dailySportOptions
            ),
            CommonFilterType.EVENT to PanelUiModel(
                title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_EVENTS.get(),
                itemsList = listOf<SelectableOption>(dailyEventsAll)
            ),
            CommonFilterType.VENUE to PanelUiModel(
                title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_VENUES.get(),
                itemsList = dailyVenueOptions
            ),
            CommonFilterType.LEGEND to PanelUiModel()
        ),
        footerUiModel = FooterUiModel(false),
        quickFilterUiModel = QuickFilterUiModel(
            isMedalEventsActive = false,
            isBookmarkedEventsActive = false
        ),
        tempVenues = listOf(dailyVenuesAll),
        actionsUiModel = ActionsUiModel(
            isShowResultsActive = true,
            isExpandAllActive = false,
            isLocalTime = true,
            localUTC = "UTC +01:00"
        )
    )
    /**
     * Matches the NOC panel inside dailyScheduleFilter except that it sets footerUiModel to
     * FooterUiModel() with its default arguments.
     */
    val dailyScheduleNocsPanelWithFooter =
        PanelUiModel(
                title = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TITLE_NOCS.get(),
                searchParameters = SearchParametersUiModel("", UiLabelKey.FILTERS_PANEL_SEARCH_FOR_NOCS_TEXTBOX),
                itemsList = dailyNocOptions,
                footerUiModel = FooterUiModel()
        )
    /**
     * Three disclaimers with ids 1 to 3. List order puts the two TOP entries before the single
     * BOTTOM one.
     */
    val disclaimers: List<DisclaimerUiModel> = listOf(
            DisclaimerUiModel("1", "Disclaimer 1", DisclaimerPosition.TOP),
            DisclaimerUiModel("2", "Disclaimer 2", DisclaimerPosition.TOP),
            DisclaimerUiModel("3", "Disclaimer 3", DisclaimerPosition.BOTTOM),
    )
}
