/*
 * Connects a results SDK's screen callbacks to the app: each listener property wraps one handler,
 * and each handler turns its interaction type into calls on the host's navigation hooks and
 * analytics. An implementer supplies only the abstract members (base URL, analytics context,
 * navigation and tracking callbacks), and the default listeners and handlers route everything
 * through them. When an interaction both navigates and is tracked, the host hook is called first
 * and a ResultsLinkClicked event built by buildLinkParams follows. Expansions, searches and
 * applied filters go only to trackInteraction. Result-page paths are read from the interaction's
 * extra-data maps and appended to resultBaseUrl, so nothing opens while that base is null.
 */
package com.android.app.framework.manager.sdk.resultsdk

import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.TimeZoneOption
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.results.models.CallbackScope
import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import com.priritra.olympics.results.models.ResultsFeature
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.models.contextualmenu.TapOnAddToMyCalendar
import com.priritra.olympics.results.models.contextualmenu.ContextualMenuItem
import com.priritra.olympics.results.models.contextualmenu.TapOnLink
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleModel
import com.priritra.olympics.results.models.eventtracker.EventTrackerAction
import com.priritra.olympics.results.models.medalist.MedalistAction
import com.priritra.olympics.results.models.medalistsbysport.MedalistsBySportAction
import com.priritra.olympics.results.models.medaltable.MedalTableAction
import com.priritra.olympics.results.models.schedulegrid.ScheduleGridEvent
import com.priritra.olympics.results.sdk.ContextualMenuInteractionManager
import com.priritra.olympics.results.sdk.DailyScheduleView
import com.priritra.olympics.results.sdk.InteractionTracker
import com.priritra.olympics.results.sdk.MedalTableInteractionManager
import com.priritra.olympics.results.sdk.MedalistInteractionManager
import com.priritra.olympics.results.sdk.MedalsBySportInteractionManager
import com.priritra.olympics.results.sdk.ScheduleGridView
import com.brinotix.games.app.results.ScreenName
import com.brinotix.games.app.results.buildLinkParams
import com.brinotix.games.app.results.nameForTracking
import com.brinotix.games.app.ui.model.CalendarEventModel
import timber.log.Timber

/**
 * Implementers provide the abstract properties and callbacks; every handler below is a default
 * method that only calls back into them, so a screen can override a single handler without
 * rewriting the others.
 */
interface ResultsSdkHost {

    // The SDK listeners forward every interaction to the matching handler of this host.
    val dailyScheduleListener: DailyScheduleView
        get() = object : DailyScheduleView() { override fun handleInteraction(interaction: DailyScheduleModel) = handleDailyScheduleInteraction(interaction) }
    /**
     * These are getters, not stored values, so every read builds a new anonymous listener. An
     * implementer can override one to keep a single instance or to route interactions differently.
     */
    val medalistListener: MedalistInteractionManager
        get() = object : MedalistInteractionManager() { override fun handleInteraction(interaction: MedalistAction) = handleMedalistInteraction(interaction) }
    val eventTrackerListener: InteractionTracker
        get() = object : InteractionTracker() { override fun handleInteraction(interaction: EventTrackerAction) = handleEventTrackerInteraction(interaction) }
    val scheduleGridListener: ScheduleGridView
        get() = object : ScheduleGridView() { override fun handleInteraction(interaction: ScheduleGridEvent) = handleScheduleGridInteraction(interaction) }
    val medalsBySportListener: MedalsBySportInteractionManager
        get() = object : MedalsBySportInteractionManager() { override fun handleInteraction(interaction: MedalistsBySportAction) = handleMedalsBySportInteraction(interaction) }

    val medalTableListener: MedalTableInteractionManager
        get() = object : MedalTableInteractionManager() { override fun handleInteraction(interaction: MedalTableAction) = handleMedalTableInteraction(interaction) }

    val contextualMenuListener: ContextualMenuInteractionManager
        get() = object : ContextualMenuInteractionManager() { override fun handleInteraction(interaction: ContextualMenuItem) = handleContextualMenuInteraction(interaction) }

    /**
     * Passed as the first argument to every buildLinkParams call in this interface, so each
     * tracked link event carries the current screen. It may be null.
     */
    val analyticsContext: ScreenName?
    val resultBaseUrl: String?

    fun setSource(source: SavedItemType)
    /**
     * Called only from openResultUrl, and always with the base URL already joined to the path.
     */
    fun openUrl(url: String)
    /**
     * Receives the eventUnitId of a row tapped through TapOnMySchedule.
     */
    fun selectRsc(rscCode: String)
    /**
     * Receives the raw scrollY value from every ListScrolling interaction, unchanged.
     */
    fun scrollToPosition(position: Int)
    /**
     * Fed by the daily schedule's SwitchTimeDisplayed, after the SDK's CallbackScope is mapped to
     * the app's TimeZoneOption.
     */
    fun setTimeZone(value: TimeZoneOption)
    /**
     * Lightweight logging used for expansions, searches and applied filters. The title is a fixed
     * literal and the params are a single preformatted string.
     */
    fun trackInteraction(eventTitle: String, eventParams: String)
    fun onRefresh()
    /**
     * Called from the schedule grid, the event tracker and the medals-by-sport handler with a
     * discipline code and its display name.
     */
    fun onDisciplineSelected(disciplineCode: String, disciplineName: String)
    /**
     * Called only from the event tracker when an organisation is tapped.
     */
    fun onNocSelected(nocCode: String, nocName: String)
    /**
     * Reached from the favourites-management interaction of the medalist, medal table, daily
     * schedule, event tracker and medals-by-sport handlers.
     */
    fun onManageFavorites()
    /**
     * Called only for TapOnFullMedalsTable.
     */
    fun onMedalTableOpened()
    /**
     * The day is nullable because it comes straight from the grid callback's olympicDay.
     */
    fun onDisciplineDayTapped(day: String?, disciplineCode: String, disciplineName: String)
    /**
     * Called for a grid day tap and for the event tracker's go-to-schedule action.
     */
    fun onDayChanged(day: String)
    /**
     * Receives a CalendarEventModel assembled from a schedule unit by
     * handleContextualMenuInteraction.
     */
    fun openEventDetails(event: CalendarEventModel)
    /**
     * Every call in this interface passes ResultsLinkClicked with a map produced by
     * buildLinkParams.
     */
    fun trackEvent(eventId: AnalyticsEventType, params: Map<String, Any?>)

    /**
     * Keys into the extra-data maps of SDK callback values. DETAIL_URL_KEY is read by
     * getDetailUrl, and RANKING_URL_KEY by getRankingUrl.
     */
    companion object {
        const val DETAIL_BASE_URL_KEY = "detailBaseUrl"
        const val DETAIL_URL_KEY = "detailUrl"
        const val RANKING_BASE_URL_KEY = "rankingBaseUrl"
        const val RANKING_URL_KEY = "rankingUrl"
    }

    /**
     * Medalist screen. Expansions, searches and applied filters are logged through
     * trackInteraction with a fixed title. Filter and sort taps become ResultsLinkClicked events.
     * Scrolling, login and favourites go to host hooks without tracking.
     */
    fun handleMedalistInteraction(interaction: MedalistAction) {
        when (interaction) {
            is com.priritra.olympics.results.models.medalist.TapOnCompetitorExpansion -> {
                // The params string embeds both the new open state and the competitor's full name.
                // For example, it produces "isOpen: true, competitor: X" for competitor X.
                trackInteraction(
                    "tapOnCompetitorExpansion:",
                    "isOpen: ${interaction.isOpen}, competitor: ${interaction.values.competitorFullName}"
                )
            }

            is com.priritra.olympics.results.models.medalist.TapOnFilterElement -> {
                // Both label and labelTag are the feature's nameForTracking value, and linkTag is
                // the selected value's string form, so the event records which filter changed and
                // to what.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = interaction.type.nameForTracking(),
                        linkTag = interaction.value.toString(),
                        labelTag = interaction.type.nameForTracking()
                    )
                )
            }

            is com.priritra.olympics.results.models.medalist.TapOnApplyFilters -> {
                // The whole filter values object is logged through its toString, so the logged
                // text follows that type's string form.
                trackInteraction(
                    "tapOnApplyFilters:",
                    interaction.values.toString()
                )
            }

            is com.priritra.olympics.results.models.medalist.ListScrolling -> {
                // Scroll position is forwarded as is. Nothing is tracked for scrolling.
                scrollToPosition(interaction.scrollY)
            }

            is com.priritra.olympics.results.models.medalist.SearchForCompetitors -> {
                trackInteraction(
                    "Search search for competitors",
                    interaction.value
                )
            }

            is com.priritra.olympics.results.models.medalist.SearchForNocs -> {
                trackInteraction(
                    "Search search for nocs",
                    interaction.value
                )
            }

            is com.priritra.olympics.results.models.medalist.TapOnSortingElement -> {
                // The label is the fixed text "sorting selected", and the chosen sort value goes
                // into linkTag.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = "sorting selected",
                        linkTag = interaction.value,
                        labelTag = "sorting selected"
                    )
                )
            }

            is com.priritra.olympics.results.models.medalist.TapOnElementExpansion -> {
                trackInteraction(
                    "Tap on element Expansion",
                    interaction.type.name
                )
            }

            is com.priritra.olympics.results.models.medalist.LogInRegister -> {
                // Login prompts only pass their source on to setSource. No analytics event is
                // sent.
                setSource(interaction.source)
            }

            // Matched by equality rather than with is, so this case is a single object value, not
            // a type.
            com.priritra.olympics.results.models.medalist.ManageFavourites -> {
                onManageFavorites()
            }
        }
    }

    /**
     * Medal table screen. It handles the same filter, sort, scroll, login and favourites cases as
     * the medalist handler, and it also logs discipline and organisation taps and expansions and
     * opens the full table.
     */
    fun handleMedalTableInteraction(interaction: MedalTableAction) {
        when (interaction) {
            is com.priritra.olympics.results.models.medaltable.TapOnDiscipline -> {
                trackInteraction(
                    "tap on discipline:",
                    interaction.values.disciplineCode.toString()
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnDisciplineExpansion -> {
                // Logs the expansion's new open state together with the discipline code.
                trackInteraction(
                    "tap on discipline expansion:",
                    "isOpen: ${interaction.isOpen}, discipline: ${interaction.values.disciplineCode}"
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnFilterElement -> {
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = interaction.type.nameForTracking(),
                        linkTag = interaction.value.toString(),
                        labelTag = interaction.type.nameForTracking()
                    )
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnOrganisation -> {
                // Logs the organisation's name, not a code.
                trackInteraction(
                    "tap on organisation:",
                    interaction.values.organisationName
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnOrganisationExpansion -> {
                trackInteraction(
                    "tap on organisation expansion:",
                    "isOpen: ${interaction.isOpen}, organisation: ${interaction.values.organisationName}"
                )
            }

            is com.priritra.olympics.results.models.medaltable.ListScrolling -> {
                scrollToPosition(interaction.scrollY)
            }

            is com.priritra.olympics.results.models.medaltable.TapOnSortingElement -> {
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = "sorting selected",
                        linkTag = interaction.value,
                        labelTag = "sorting selected"
                    )
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnElementExpansion -> {
                trackInteraction(
                    "Tap on element Expansion",
                    interaction.type.name
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnApplyFilters -> {
                trackInteraction(
                    "tapOnApplyFilters:",
                    interaction.values.toString()
                )
            }

            is com.priritra.olympics.results.models.medaltable.TapOnFullMedalsTable -> {
                // The only path in this interface to onMedalTableOpened.
                onMedalTableOpened()
            }

            com.priritra.olympics.results.models.medaltable.ManageFavourites -> {
                onManageFavorites()
            }

            is com.priritra.olympics.results.models.medaltable.LogInRegister -> {
                setSource(interaction.source)
            }

            is com.priritra.olympics.results.models.medaltable.SearchForNocs -> {
                trackInteraction(
                    "Search search for nocs",
                    interaction.value
                )
            }
        }
    }

    /**
     * Contextual menu on a schedule unit. Adding the unit to the calendar builds an event model
     * for the host. A link tap may open a result page. Both cases always emit a ResultsLinkClicked
     * event.
     */
    fun handleContextualMenuInteraction(interaction: ContextualMenuItem) {
        when (interaction) {
            is TapOnAddToMyCalendar -> {
                // Competitors come from getCompetitorIds. eventUrl is the raw detail path from the
                // unit's extra data, without resultBaseUrl in front of it.
                openEventDetails(
                    CalendarEventModel(
                        disciplineName = interaction.values.unit.eventUnitDescription,
                        eventDescription = interaction.values.unit.disciplineName,
                        competitorList = getCompetitorIds(interaction.values.unit),
                        startDate = interaction.values.unit.eventUnitStartDate,
                        endDate = interaction.values.unit.eventUnitEndDate,
                        venue = interaction.values.unit.eventUnitVenueDescription,
                        eventUrl = getDetailUrl(interaction.values.unit)
                    )
                )
                // Tracked after openEventDetails returns. nocId is the pipe-joined set of
                // competitor noc values, and no destination URL is sent.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        discipline = interaction.values.unit.disciplineCode,
                        nocId = joinCompetitorNames(
                            interaction.values.unit
                        ),
                        odfId = interaction.values.unit.eventUnitId,
                        label = "export to Google Calendar"
                    )
                )
            }

            is TapOnLink -> {
                // The link opens only when extraData is present and contains "linkUrl". The value
                // is treated as a path under resultBaseUrl.
                interaction.values.extraData?.get("linkUrl")?.let { link ->
                    openResultUrl(link)
                }
                // Tracking runs even when no link was opened. In that case destinationUrl is null.
                // The label is linkType.name.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        resultBaseUrl,
                        destinationType = "page",
                        destinationUrl = interaction.values.extraData?.get("linkUrl"),
                        discipline = interaction.values.unit.disciplineCode,
                        nocId = joinCompetitorNames(
                            interaction.values.unit
                        ),
                        odfId = interaction.values.unit.eventUnitId,
                        label = interaction.values.linkType.name
                    )
                )
            }
        }
    }

    /**
     * Schedule grid. Day, discipline-day and discipline taps each call a host navigation hook and
     * then log a ResultsLinkClicked event. The per-discipline contextual menu is only logged.
     */
    fun handleScheduleGridInteraction(interaction: ScheduleGridEvent) {
        when (interaction) {
            is com.priritra.olympics.results.models.schedulegrid.TapOnDay -> {
                onDayChanged(interaction.day)
                // The label is literal text joined to the day. For example, day "5" gives "tap on
                // day + 5", with the plus sign kept in the string.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = "tap on day + ${interaction.day}"
                    )
                )
            }

            is com.priritra.olympics.results.models.schedulegrid.TapOnDisciplineDay -> {
                // olympicDay may be null, and it is passed through to onDisciplineDayTapped as is.
                onDisciplineDayTapped(
                    interaction.scheduleGridCallbackValues.olympicDay,
                    interaction.scheduleGridCallbackValues.disciplineCode,
                    interaction.scheduleGridCallbackValues.disciplineName
                )
                // The discipline code travels in its own field, and the day is folded into the
                // label. For example, olympicDay "3" gives "tap on discipline day + 3".
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        discipline = interaction.scheduleGridCallbackValues.disciplineCode,
                        label = "tap on discipline day + ${interaction.scheduleGridCallbackValues.olympicDay}"
                    )
                )
            }

            is com.priritra.olympics.results.models.schedulegrid.TapOnDisciplineContextualMenu -> {
                // The contextual menu tap is only logged by discipline name. No hook is called.
                trackInteraction(
                    "tap on discipline contextual menu:",
                    interaction.scheduleGridCallbackValues.disciplineName
                )
            }

            is com.priritra.olympics.results.models.schedulegrid.TapOnDiscipline -> {
                // The tracked label is the discipline's display name, while its code goes in the
                // discipline field.
                onDisciplineSelected(
                    interaction.scheduleGridCallbackValues.disciplineCode,
                    interaction.scheduleGridCallbackValues.disciplineName
                )
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        discipline = interaction.scheduleGridCallbackValues.disciplineCode,
                        label = interaction.scheduleGridCallbackValues.disciplineName
                    )
                )
            }
        }
    }

    /**
     * Daily schedule. Row taps open the unit's detail page. My-schedule taps select the unit. The
     * time-display switch changes the time zone. Favourites and login go to host hooks. The
     * remaining cases are tracking only.
     */
    fun handleDailyScheduleInteraction(interaction: DailyScheduleModel) {
        when (interaction) {
            is com.priritra.olympics.results.models.dailyschedule.ListScrolling -> {
                scrollToPosition(interaction.scrollY)
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnScheduleRow -> {
                // When the unit has no detail entry, the empty-string fallback makes openResultUrl
                // open the bare resultBaseUrl (only while that base is non-null).
                openResultUrl(getDetailUrl(interaction.values) ?: "")
                // The detail path is looked up a second time for destinationUrl. It stays
                // relative, and the base is passed to buildLinkParams separately.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        resultBaseUrl,
                        destinationType = "page",
                        destinationUrl = getDetailUrl(interaction.values),
                        discipline = interaction.values.disciplineCode,
                        nocId = joinCompetitorNames(interaction.values),
                        odfId = interaction.values.eventUnitId
                    )
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnScheduleRowContextualMenu -> {
                // Opening a row's contextual menu only records an event of type "other". The event
                // still carries the row's detail path and competitors.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        resultBaseUrl,
                        destinationType = "other",
                        destinationUrl = getDetailUrl(interaction.values),
                        discipline = interaction.values.disciplineCode,
                        nocId = joinCompetitorNames(interaction.values),
                        odfId = interaction.values.eventUnitId
                    )
                )
            }

            com.priritra.olympics.results.models.dailyschedule.ManageFavourites -> {
                onManageFavorites()
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnMySchedule -> {
                // The unit's eventUnitId is the value passed to selectRsc.
                selectRsc(interaction.values.eventUnitId)
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        discipline = interaction.values.disciplineCode,
                        nocId = joinCompetitorNames(interaction.values),
                        odfId = interaction.values.eventUnitId
                    )
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnApplyFilters -> {
                trackInteraction(
                    "tapOnApplyFilters:",
                    interaction.values.toString()
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnFilterElement -> {
                // Filter taps are tracked in the same shape as on the medalist and medal table
                // screens.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = interaction.type.nameForTracking(),
                        linkTag = interaction.value.toString(),
                        labelTag = interaction.type.nameForTracking()
                    )
                )
                if (interaction.type == ResultsFeature.LIVE_RESULTS_UPDATES) {
                }
            }

            is com.priritra.olympics.results.models.dailyschedule.DayChangedFromSelector -> {
                trackInteraction(
                    "dayChangedFromSelector:",
                    interaction.dayId.toString()
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.SwitchTimeDisplayed -> {
                // A when used as a value must cover every CallbackScope constant, so adding a
                // constant to that type requires a new branch here before the code compiles.
                setTimeZone(
                    when (interaction.value) {
                        CallbackScope.VENUE -> TimeZoneOption.Venue
                        CallbackScope.LOCAL -> TimeZoneOption.Local
                    }
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.NewDayChangedWhileScrolling -> {
                // The dayId reached by scrolling is logged as is.
                trackInteraction(
                    "New day Changed while scrolling",
                    interaction.dayId
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnElementExpansion -> {
                trackInteraction(
                    "Tap on element Expansion",
                    interaction.type.name
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.TapOnGroupExpansion -> {
                // Logs the id of the expanded group.
                trackInteraction(
                    "Tap on group expansions",
                    interaction.id
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.SearchForNocs -> {
                trackInteraction(
                    "Search search for nocs",
                    interaction.value
                )
            }

            is com.priritra.olympics.results.models.dailyschedule.LogInRegister -> {
                setSource(interaction.source)
            }
        }
    }

    /**
     * Event tracker. Every branch delegates to a host hook, and none of them sends an analytics
     * event from here.
     */
    fun handleEventTrackerInteraction(interaction: EventTrackerAction) {
        when (interaction) {
            is com.priritra.olympics.results.models.eventtracker.TapOnOrganisations -> {
                // The tapped organisation's code and name go straight to onNocSelected.
                onNocSelected(
                    interaction.value.code,
                    interaction.value.name
                )
            }

            is com.priritra.olympics.results.models.eventtracker.TapOnDisciplines -> {
                onDisciplineSelected(
                    interaction.value.code,
                    interaction.value.name
                )
            }

            is com.priritra.olympics.results.models.eventtracker.TapOnGoToSchedule -> {
                // today is passed to onDayChanged, which moves the schedule to that day.
                onDayChanged(interaction.today)
            }

            is com.priritra.olympics.results.models.eventtracker.LogInRegister -> {
                setSource(interaction.source)
            }

            com.priritra.olympics.results.models.eventtracker.ManageFavorites -> {
                onManageFavorites()
            }
        }
    }

    /**
     * Medalists by sport. Expansions, searches and applied filters are logged. Filter taps are
     * tracked. Show-results opens the event's ranking page, and show-schedule selects the
     * discipline. Scroll, login and favourites go to host hooks.
     */
    fun handleMedalsBySportInteraction(interaction: MedalistsBySportAction) {
        when (interaction) {
            is com.priritra.olympics.results.models.medalistsbysport.TapOnSportExpansion -> {
                // Logs the discipline code's string form.
                trackInteraction(
                    "tapOnSportExpansion",
                    interaction.values.disciplineCode.toString()
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnEventExpansion -> {
                trackInteraction(
                    "tapOnEventExpansion",
                    interaction.values.eventCode.toString()
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnApplyFilters -> {
                trackInteraction(
                    "tapOnApplyFilters",
                    interaction.values.toString()
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnElementExpansion -> {
                trackInteraction(
                    "Tap on element Expansion",
                    interaction.type.name
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnFilterElement -> {
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        label = interaction.type.nameForTracking(),
                        linkTag = interaction.value.toString(),
                        labelTag = interaction.type.nameForTracking()
                    )
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnShowResults -> {
                // The ranking path from extraData is appended to resultBaseUrl. When it is
                // missing, the empty fallback opens the bare base URL.
                openResultUrl(getRankingUrl(interaction.values) ?: "")
                // odfId carries the eventCode, and the label is fixed text regardless of the
                // event.
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        resultBaseUrl,
                        destinationType = "page",
                        destinationUrl = getRankingUrl(interaction.values),
                        discipline = interaction.values.disciplineCode,
                        odfId = interaction.values.eventCode,
                        label = "see all events results"
                    )
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.TapOnShowSchedule -> {
                // Going to the schedule selects the whole discipline, and the event code appears
                // only in the tracked event.
                onDisciplineSelected(
                    interaction.values.disciplineCode,
                    interaction.values.disciplineName
                )
                trackEvent(
                    AnalyticsEventType.ResultsLinkClicked,
                    buildLinkParams(
                        analyticsContext,
                        destinationType = "other",
                        discipline = interaction.values.disciplineCode,
                        odfId = interaction.values.eventCode,
                        label = "go to schedule"
                    )
                )
            }

            is com.priritra.olympics.results.models.medalistsbysport.ListScrolling -> {
                scrollToPosition(interaction.scrollY)
            }

            is com.priritra.olympics.results.models.medalistsbysport.LogInRegister -> {
                setSource(interaction.source)
            }

            is com.priritra.olympics.results.models.medalistsbysport.ManageFavourites -> {
                onManageFavorites()
            }

            is com.priritra.olympics.results.models.medalistsbysport.SearchForNocs -> {
                trackInteraction(
                    "Search search for nocs",
                    interaction.value
                )
            }
        }
    }

    /**
     * Picks identifiers by entrant type: team head-to-head units yield each competitor's noc,
     * athlete head-to-head units yield each competitor's name, and any other type yields an empty
     * list. For example, two teams with noc AAA and BBB give [AAA, BBB].
     */
    private fun getCompetitorIds(values: ScheduleCallbackValues): List<String> {
        return when (values.eventUnitType) {
            EntrantType.HEAD_TO_HEAD_TEAM -> values.eventUnitCompetitors.map { it.noc }
            EntrantType.HEAD_TO_HEAD_ATHLETE -> values.eventUnitCompetitors.map { it.name }
            else -> emptyList()
        }
    }

    /**
     * Reads noc, not name. Empty codes are dropped and duplicates are removed, keeping first-seen
     * order, then the rest are joined with "|". For example, [AAA, "", AAA, BBB] gives "AAA|BBB",
     * and a unit with no competitors gives "".
     */
    private fun joinCompetitorNames(values: ScheduleCallbackValues): String {
        return values.eventUnitCompetitors.map { it.noc }.filter { it.isNotEmpty() }.toSet()
            .joinToString("|")
    }

    /**
     * eventUnitExtraData is indexed directly, so the map itself must be present. The result is
     * null only when the key is absent.
     */
    private fun getDetailUrl(values: ScheduleCallbackValues): String? {
        return values.eventUnitExtraData[DETAIL_URL_KEY]
    }

    /**
     * Returns null when either the extraData map or its ranking entry is missing.
     */
    private fun getRankingUrl(callbackValues: MedalistsBySportCallbackValues): String? {
        return callbackValues.extraData?.get(RANKING_URL_KEY)
    }

    // Opens the path relative to the configured results base URL, if there is one.
    private fun openResultUrl(path: String) {
        // Plain string concatenation with no separator added, so base "B/" and path "p" give
        // "B/p". When the base is null, only a debug log is written and openUrl is never called.
        resultBaseUrl?.let { baseUrl ->
            openUrl(baseUrl + path)
        } ?: Timber.d("Missing Result Base URL in remote config")
    }
}
