package com.priritra.olympics.results.models.dailyschedule

import com.priritra.olympics.components.domain.schedules.ResultEntity
import com.priritra.olympics.components.domain.schedules.ScheduleCompetitorEntity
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
 * Translates UI events and init params from the components layer into this module's callback
 * models, with no state of its own.
 */
object DailyScheduleMapper {

    /**
     * Copies each filter value field for field, so a field added to both types must be added here
     * too.
     */
    fun mapInitParams(initParams: DailyScheduleInitParams): DailyScheduleParams = DailyScheduleParams(
        olympicDayFilter = initParams.olympicDayFilter,
        disciplineFilter = initParams.disciplineFilter,
        eventFilter = initParams.eventFilter,
        nocFilter = initParams.nocFilter,
        applyMedalsFilter = initParams.applyMedalsFilter,
        applyMyScheduleFilter = initParams.applyMyScheduleFilter,
        applyInProgressFilter = initParams.applyInProgressFilter
    )

    /**
     * The when is exhaustive over DailyScheduleEvent with no else branch, so adding a subtype
     * makes this fail to compile until it is mapped. Row tap, contextual menu and My Schedule all
     * share toScheduleModel, so they send the same payload shape.
     */
    fun mapInteraction(interaction: DailyScheduleEvent): DailyScheduleModel =
        when (interaction) {
            is ClickOnScheduleRow -> TapOnScheduleRow(
                interaction.entityRef.toScheduleModel()
            )
            is ClickOnScheduleRowContextualMenu -> TapOnScheduleRowContextualMenu(
                interaction.entityRef.toScheduleModel()
            )
            is MyScheduleTappedEvent -> TapOnMySchedule(
                interaction.entity.toScheduleModel()
            )

            is LogInRegisterEvent -> LogInRegister(interaction.source)
            is NavigateToLogin -> ManageFavourites
            is OnListScroll -> ListScrolling(interaction.scrollY)
            is ClickOnApplyFilters -> TapOnApplyFilters(interaction.filtersValuesCopy.toFiltersModel(interaction.isResetFlag)
            )
            is ClickOnDayFromSelector -> DayChangedAction(interaction.dayIdText)
            is OnSwitchTimeDisplayed -> SwitchTimeDisplayed(interaction.value)
            is NewDayChangedEvent -> NewDayChangedWhileScrolling(
                interaction.date,
                interaction.count
            )

            is OnElementExpansion -> TapOnElementExpansion(
                CommonFilterPanel.fromSelection(interaction.selectionRef)
            )
            is OnFilterElementSwitched -> TapOnFilterElement(
                interaction.type,
                interaction.valueFlag
            )

            is SearchNocsEvent -> SearchForNocs(interaction.value)
            is ClickOnGroupExpansion -> TapOnGroupExpansion(
                interaction.groupIdText,
                interaction.isExpandedState
            )
        }

    /**
     * The reset flag comes from the event, not the filter, so it is passed in separately.
     */
    private fun ScheduleFilter.toFiltersModel(isReset: Boolean) =
        ScheduleFiltersCallbackValues(
            isLiveEvents = this.isLiveEvents(),
            isMedalEvents = this.isMedalEvents(),
            isBookmarkedEvents = this.isBookmarkedEvents(),
            disciplineList = this.disciplineList
                .map { DisciplineCallbackValue(it.id, it.label) },
            eventList = this.eventMap.values
                .map { it.map { e -> EventCallbackValue(e.id, e.label) } }
                .flatten(),
            nocList = this.nocList
                .map { OrganisationCallbackValue(it.id, it.label) },
            venueList = this.venueList
                .map { VenueCallbackValue(it.id, it.label) },
            isShowResults = this.isShowResults(),
            isExpandAll = this.isExpandAll(),
            isLiveResult = this.isLiveResults(),
            timeZoneSelection = if (this.isLocalTimeShown()) CallbackScope.LOCAL else CallbackScope.VENUE,
            isResetAction = isReset
        )

    /**
     * Most fields are copied directly; the Alt-suffixed source properties feed the plain-named
     * targets.
     */
    private fun UnitScheduleItemEntity.toScheduleModel() =
        ScheduleCallbackValues(
            eventUnitId = this.eventUnitId,
            disciplineCode = this.disciplineCode,
            disciplineName = this.disciplineName,
            eventUnitName = this.eventUnitName,
            eventCode = this.eventCode,
            gender = this.gender,
            entrantType = this.entrantType,
            eventUnitDescription = this.eventUnitDescription,
            eventUnitCode = this.eventUnitCode,
            endDate = this.endDate,
            isHideStartDate = this.isHideStartDate,
            isHideEndDate = this.isHideEndDate,
            startText = this.startText,
            order = this.order ?: 0,
            venueCode = this.venueCode,
            venueDescription = this.venueDescription,
            venueLongDescription = this.venueLongDescription,
            locationCode = this.locationCode,
            locationDescription = this.locationDescription,
            locationLongDescription = this.locationLongDescription,
            locationShortDescription = this.locationShortDescription,
            status = this.status,
            statusDescription = this.statusDescription,
            medalFlag = this.medalFlag,
            isLive = this.isLive,
            scheduleItemType = this.scheduleItemType,
            additionalResultText = this.additionalResult,
            resCode = this.resCode,
            round = this.round,
            alertMessageText = this.alertMessage,
            extraDataList = this.extraData,
            competitors = this.competitors.map { it.toScheduleCompetitorModel() },
            phaseCode = this.phaseCode,
            resultStatus = this.resultStatus
        )

    /**
     * Only these five fields are carried over, and results are mapped in full.
     */
    private fun ScheduleCompetitorEntity.toScheduleCompetitorModel() =
        ScheduleCompetitorCallbackValues(
            code = this.code,
            noc = this.noc,
            name = this.name,
            order = this.order,
            results = this.results.toScheduleResultsCompetitorModel()
        )

    private fun ResultEntity.toScheduleResultsCompetitorModel() =
        ScheduleCompetitorResultsCallbackValues(
            additionalMarkText = this.additionalMarkText,
            detailedMarkList = this.detailedMarkList,
            irmValue = this.irm,
            markValue = this.mark,
            medalTypeValue = this.medalType,
            positionValue = this.position,
            winnerLoserTieValue = this.winnerLoserTie,
            penaltyValue = this.penalty
        )
}
