/*
 * Converts daily schedule presentation inputs into this module's own types. Start parameters
 * become DailyScheduleParams, and each user interaction becomes exactly one DailyScheduleModel
 * subtype. Interactions about a schedule row carry a UnitScheduleItemEntity, which is copied field
 * by field into ScheduleCallbackValues. Each competitor on that item, and its results, is
 * converted through two nested helpers. Apply-filter interactions turn a ScheduleFilter into
 * ScheduleFiltersCallbackValues. The object keeps no state between calls, so its functions can be
 * called in any order.
 */
package com.priritra.olympics.results.models.dailyschedule

import com.priritra.olympics.components.domain.schedules.CompetitorEntity
import com.priritra.olympics.components.domain.schedules.CompetitorResultsEntity
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnDayFromSelector
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnGroupExpansion
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRow
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRowContextualMenu
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LogInRegisterEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.MyScheduleTappedEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.NavigateToLogin
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.NewDayChangedEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnFilterElementSwitched
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnSwitchTimeDisplayed
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.SearchNocsEvent
import com.priritra.olympics.results.models.CallbackScope
import com.priritra.olympics.results.models.CommonFilterPanel
import com.priritra.olympics.results.models.DisciplineCallbackValue
import com.priritra.olympics.results.models.EventCallbackValue
import com.priritra.olympics.results.models.OrganisationCallbackValue
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.models.ScheduleCompetitorCallbackValues
import com.priritra.olympics.results.models.ScheduleCompetitorResultsCallbackValues
import com.priritra.olympics.results.models.ScheduleFiltersCallbackValues
import com.priritra.olympics.results.models.VenueCallbackValue

/**
 * Stateless Kotlin object: every function works only on its argument and returns a newly built
 * value, so all callers can share the single instance.
 */
object DailyScheduleMapper {

    /**
     * Renames fields only. Each filter from the start parameters, such as the olympic day or NOC
     * code, passes through unchanged, and the three boolean switches for medals, my schedule and
     * in-progress become the matching isXxxEventsActive flags.
     */
    fun mapInitParams(initParams: DailyScheduleInitParams): DailyScheduleParams = DailyScheduleParams(
        olympicDay = initParams.olympicDayFilter,
        disciplineCode = initParams.disciplineFilter,
        eventCode = initParams.eventFilter,
        nocCode = initParams.nocFilter,
        isMedalEventsActive = initParams.applyMedalsFilter,
        isBookmarkedEventsActive = initParams.applyMyScheduleFilter,
        isInProgressEventsActive = initParams.applyInProgressFilter
    )

    /**
     * Picks the model by the event's runtime type, and because the when has no else branch, a new
     * DailyScheduleEvent subtype will not compile until a branch is added here. Row taps,
     * contextual menu taps and My Schedule taps all convert the attached entity with
     * toScheduleModel. NavigateToLogin maps to the ManageFavourites singleton and drops any data
     * on the event, and NewDayChangedEvent passes its date as dayId and its count as dayCount.
     * Panel expansion goes through CommonFilterPanel.fromPanel, and the remaining events forward
     * one or two fields unchanged.
     */
    fun mapInteraction(interaction: DailyScheduleEvent): DailyScheduleModel =
        when (interaction) {
            is ClickOnScheduleRow -> TapOnScheduleRow(
                interaction.entity.toScheduleModel()
            )
            is ClickOnScheduleRowContextualMenu -> TapOnScheduleRowContextualMenu(
                interaction.entity.toScheduleModel()
            )
            is MyScheduleTappedEvent -> TapOnMySchedule(
                interaction.entity.toScheduleModel()
            )

            is LogInRegisterEvent -> LogInRegister(interaction.source)
            is NavigateToLogin -> ManageFavourites
            is OnListScroll -> ListScrolling(interaction.scrollY)
            is ClickOnApplyFilters -> TapOnApplyFilters(interaction.filtersValues.toFiltersModel(interaction.isReset)
            )
            is ClickOnDayFromSelector -> DayChangedFromSelector(interaction.dayId)
            is OnSwitchTimeDisplayed -> SwitchTimeDisplayed(interaction.value)
            is NewDayChangedEvent -> NewDayChangedWhileScrolling(
                interaction.date,
                interaction.count
            )

            is OnElementExpansion -> TapOnElementExpansion(
                CommonFilterPanel.fromPanel(interaction.selection)
            )
            is OnFilterElementSwitched -> TapOnFilterElement(
                interaction.type,
                interaction.value
            )

            is SearchNocsEvent -> SearchForNocs(interaction.value)
            is ClickOnGroupExpansion -> TapOnGroupExpansion(
                interaction.id,
                interaction.isExpanded
            )
        }

    /**
     * Reads the filter's getters into callback values, turning each discipline, NOC and venue item
     * into its id and label pair. Events are held per group in a map, so the lists of all its
     * values are flattened into one list and the keys are lost: groups of 2 and 3 events give an
     * eventList of 5, in the map's value order. Time display becomes CallbackScope.LOCAL when
     * local time is shown and VENUE otherwise. isReset is copied from the apply-filters
     * interaction.
     */
    private fun ScheduleFilter.toFiltersModel(isReset: Boolean) =
        ScheduleFiltersCallbackValues(
            isLiveEvents = this.isLiveEvents(),
            isMedalEvents = this.isMedalEvents(),
            isBookmarkedEvents = this.isBookmarkedEvents(),
            disciplineList = this.getDisciplineList()
                .map { DisciplineCallbackValue(it.id, it.label) },
            eventList = this.getEventMap().values
                .map { it.map { e -> EventCallbackValue(e.id, e.label) } }
                .flatten(),
            nocList = this.getNocList()
                .map { OrganisationCallbackValue(it.id, it.label) },
            venueList = this.getVenueList()
                .map { VenueCallbackValue(it.id, it.label) },
            isShowResults = this.isShowResults(),
            isExpandAll = this.isExpandAll(),
            isLiveResult = this.isLiveResults(),
            timeZoneSelection = if (this.isLocalTimeShown()) CallbackScope.LOCAL else CallbackScope.VENUE,
            isResetAction = isReset
        )

    /**
     * Copies the schedule item field by field into eventUnit-prefixed names, for example
     * eventUnitName becomes eventUnitDescription, locationCode becomes eventUnitLocation and
     * isLive becomes eventUnitLiveFlag. The only default is for order, where null becomes 0.
     * Competitors are converted one by one, keeping their existing order.
     */
    private fun UnitScheduleItemEntity.toScheduleModel() =
        ScheduleCallbackValues(
            eventUnitId = this.id,
            disciplineCode = this.disciplineCode,
            disciplineName = this.disciplineName,
            eventUnitDescription = this.eventUnitName,
            eventUnitCode = this.eventCode,
            eventUnitGender = this.gender,
            eventUnitType = this.eventUnitType,
            eventUnitOlympicDay = this.olympicDay,
            eventUnitStartDate = this.startDate,
            eventUnitEndDate = this.endDate,
            eventUnitHideStartDate = this.hideStartDate,
            eventUnitHideEndDate = this.hideEndDate,
            eventUnitStartText = this.startText,
            eventUnitOrder = this.order ?: 0,
            eventUnitVenueCode = this.venueCode,
            eventUnitVenueDescription = this.venueDescription,
            eventUnitVenueLongDescription = this.venueLongDescription,
            eventUnitLocation = this.locationCode,
            eventUnitLocationDescription = this.locationDescription,
            eventUnitLocationLongDescription = this.locationLongDescription,
            eventUnitLocationShortDescription = this.locationShortDescription,
            eventUnitStatus = this.status,
            eventUnitStatusDescription = this.statusDescription,
            eventUnitMedalFlag = this.medalFlag,
            eventUnitLiveFlag = this.isLive,
            eventUnitScheduleItemType = this.scheduleItemType,
            eventUnitAdditionalResult = this.additionalResult,
            eventUnitResCode = this.resCode,
            eventUnitRound = this.round,
            eventUnitAlertMessage = this.alertMessage,
            eventUnitExtraData = this.extraData,
            eventUnitCompetitors = this.competitors.map { it.toScheduleCompetitorModel() },
            eventUnitPhaseCode = this.phaseCode,
            eventUnitResultStatus = this.resultStatus
        )

    /**
     * Copies a competitor's code, NOC, name and order, and converts its nested results object with
     * the helper below.
     */
    private fun CompetitorEntity.toScheduleCompetitorModel() =
        ScheduleCompetitorCallbackValues(
            code = this.code,
            noc = this.noc,
            name = this.name,
            order = this.order,
            results = this.results.toScheduleResultsCompetitorModel()
        )

    /**
     * Maps each result field to a name with a Text, List or Value suffix, such as irm to irmValue;
     * no value is changed or defaulted.
     */
    private fun CompetitorResultsEntity.toScheduleResultsCompetitorModel() =
        ScheduleCompetitorResultsCallbackValues(
            additionalMarkText = this.additionalMark,
            detailedMarkList = this.detailedMark,
            irmValue = this.irm,
            markValue = this.mark,
            medalTypeValue = this.medalType,
            positionValue = this.position,
            winnerLoserTieValue = this.winnerLoserTie,
            penaltyValue = this.penalty
        )
}
