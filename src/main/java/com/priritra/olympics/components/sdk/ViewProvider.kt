/*
 * Exposes the SDK's screens and widgets as composable entry points that a host app places in its
 * own Compose tree. Each public method logs a debug line under one tag, then renders its screen
 * inside CreateView, which applies the theme and layout direction from the ComponentsConfig given
 * at construction. That config is the only state the class holds, and it is only read. Callbacks
 * default to no-ops, so a caller that passes nothing still gets a working screen that reports no
 * events.
 */
package com.priritra.olympics.components.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.LayoutDirection
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.contextual.ContextualMenuItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.TrackerEvent
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.views.dailyschedule.screen.ScheduleBySessionScreen
import com.priritra.olympics.results.models.ScheduleCallbackValues

/**
 * Holds one ComponentsConfig for its whole life, so a language or theme change means building a
 * new ViewProvider. The screens it renders do not receive the config directly; they see only what
 * CreateView passes into OlympicsResultsTheme.
 */
class ViewProvider(private val componentsConfig: ComponentsConfig) {

    companion object {
        /**
         * Shared log tag, so every entrypoint message can be filtered under one name.
         */
        private const val TAG = "ViewProvider"
    }

    // Wraps the content in the configured theme, laid out right-to-left when the language requires it.
    @Composable
    private fun CreateView(content: @Composable () -> Unit) {
        // The direction is worked out again on every recomposition of CreateView. For example, a
        // language whose isRtl is true gives LayoutDirection.Rtl, and any other language gives
        // LayoutDirection.Ltr. The themeConfig is passed through without change.
        OlympicsResultsTheme(
            direction = if (componentsConfig.language.isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
            themeConfig = componentsConfig.themeConfig,
            content = content
        )
    }

    @Composable
    fun ScheduleGridScreenView(
        onChange: (ScheduleGridSealed) -> Unit = {},
        refreshEnabled: Boolean = false,
        refreshInterval: Long = 0L,
    ) {
        CompositeLogger.debug(TAG, "ScheduleGridScreen entrypoint")
        // The debug log above runs on every recomposition, not just the first one, because it is a
        // plain call in the composable body.
        CreateView {
            // The caller's names are mapped onto other names here: refreshEnabled goes in as
            // enabled, refreshInterval as seed, and onChange as onStateChange. The built value is
            // called with the current Composer and 0, so it draws inside the composition that
            // CreateView opened.
            ScheduleGridScreenComposable(
                enabled = refreshEnabled,
                seed = refreshInterval,
                onStateChange = onChange
            ).invoke(currentComposer, 0)
        }
    }

    @Composable
    fun ContextualMenuScreenView(
        callbackValues: ScheduleCallbackValues,
        onChange: (ContextualMenuItem) -> Unit = {},
        content: @Composable () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        CompositeLogger.debug(TAG, "ContextualMenuScreen entrypoint")
        CreateView {
            // The content lambda is handed over as emptyContent, and onChange receives the chosen
            // ContextualMenuItem. The callbackValues are passed through unchanged.
            ContextualMenuScreenContent(
                values = callbackValues,
                onItemSelected = onChange,
                emptyContent = content,
                onDismiss = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun DailyScheduleFilterScreenView(
        onChange: (DailyScheduleEvent) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "DailyScheduleFilterScreen entrypoint")
        CreateView {
            // Only the two callbacks are passed in, so this filter screen takes no input data from
            // the caller.
            DailyScheduleFilterScreenContent(
                onEvent = onChange,
                onDismiss = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun DailyScheduleScreenView(
        params: DailyScheduleParams? = null,
        selectedTabIndex: Int = -1,
        rateLimiting: PollingTimes = PollingTimes(),
        viewGenerator: ViewGenerator = ViewGenerator(),
        onChange: (DailyScheduleEvent) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        CompositeLogger.debug(TAG, "DailyScheduleScreen entrypoint")
        CreateView {
            // A null params and a selectedTabIndex of -1 (the defaults) are passed through as they
            // are. Any meaning for them is up to DailyScheduleScreenContent. onDismiss becomes
            // onClose and onChange becomes onEvent.
            DailyScheduleScreenContent(
                params = params,
                dayIndex = selectedTabIndex,
                pollingTimes = rateLimiting,
                viewGenerator = viewGenerator,
                onClose = onDismiss,
                onEvent = onChange
            ).invoke()
        }
    }

    /**
     * One session's schedule; liveThreshold is in minutes and -1 is the one-minute default.
     */
    @Composable
    fun ScheduleBySessionScreenView(
        sessionCode: String,
        hideTopDate: Boolean = true,
        liveThreshold: Int = -1,
        rateLimiting: PollingTimes = PollingTimes(),
        viewGenerator: ViewGenerator = ViewGenerator(),
        onChange: (DailyScheduleEvent) -> Unit = {},
    ) {
        CompositeLogger.debug(TAG, "ScheduleBySessionScreen entrypoint")
        CreateView {
            // Unlike the other entrypoints, this calls the imported screen composable directly,
            // with positional arguments in the order of its own parameters.
            ScheduleBySessionScreen(sessionCode, hideTopDate, liveThreshold, rateLimiting, viewGenerator, onChange)
        }
    }

    @Composable
    fun EventMedalTrackerView(
        refreshInterval: Long = 30000L,
        refreshEnabled: Boolean = false,
        onChange: (TrackerEvent) -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "EventMedalTrackerWidget entrypoint")
        CreateView {
            // The refreshInterval value (30000 by default) is passed as eventScheduleId, and
            // refreshEnabled is passed as hasSchedule. Anyone changing the parameters should
            // follow these argument names rather than the public ones.
            EventMedalTrackerContent(
                eventScheduleId = refreshInterval,
                hasSchedule = refreshEnabled,
                onSelected = onChange
            ).invoke()
        }
    }

    @Composable
    fun MedalistFilterScreenView(
        onChange: (MedalistInteraction) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "MedalistFilterScreen entrypoint")
        CreateView {
            // Selections go to onChange through onAction.
            MedalistFilterScreenContent(
                onAction = onChange,
                onDismiss = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalistScreenView(
        medalistId: String? = null,
        viewGenerator: ViewGenerator = ViewGenerator(),
        onChange: (MedalistInteraction) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        CompositeLogger.debug(TAG, "MedalistScreen entrypoint")
        CreateView {
            // medalistId, which may be null, is passed as medalistDiscipline.
            MedalistScreenContent(
                medalistDiscipline = medalistId,
                viewGenerator = viewGenerator,
                onAction = onChange,
                onClose = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalistsBySportFilterScreenView(
        onChange: (MedalistsInteraction) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "MedalistsBySportFilterScreen entrypoint")
        CreateView {
            // Interactions go to onChange through onInteraction.
            MedalistsBySportFilterScreenContent(
                onInteraction = onChange,
                onDismiss = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalistsBySportScreenView(
        params: MedalistsBySportParams? = null,
        showNoLogoSports: Boolean = false,
        showNoMedalistsEvents: Boolean = false,
        viewGenerator: ViewGenerator = ViewGenerator(),
        onChange: (MedalistsInteraction) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "MedalistsBySportScreen entrypoint")
        CreateView {
            // showNoLogoSports is passed as showFilter and showNoMedalistsEvents as showHeader.
            // Both default to false.
            MedalistsBySportScreenContent(
                input = params,
                showFilter = showNoLogoSports,
                showHeader = showNoMedalistsEvents,
                viewGenerator = viewGenerator,
                onInteraction = onChange,
                onClose = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalsTableFilterScreenView(
        onChange: (MedalsTableEvent) -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        CompositeLogger.debug(TAG, "MedalsTableFilterScreen entrypoint")
        CreateView {
            // Filter events are sent to the same onChange type, MedalsTableEvent, that the table
            // screen and the widget use.
            MedalsTableFilterScreenContent(
                onEvent = onChange,
                onDismiss = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalsTableScreenView(
        tableId: String? = null,
        showHeader: Boolean = true,
        showFooter: Boolean = true,
        showRank: Boolean = false,
        showGenericHeader: Boolean = false,
        viewGenerator: ViewGenerator = ViewGenerator(),
        onChange: (MedalsTableEvent) -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        CompositeLogger.debug(TAG, "MedalsTableScreen entrypoint")
        CreateView {
            // tableId becomes olympicEditionName. showHeader drives showTitle, showRank drives
            // showFilters, and showGenericHeader drives showSearch, while showFooter passes
            // straight through. With the defaults, the title and footer are shown and the filters
            // and search are not.
            MedalsTableScreenContent(
                olympicEditionName = tableId,
                showTitle = showHeader,
                showFilters = showRank,
                showSearch = showGenericHeader,
                showFooter = showFooter,
                viewGenerator = viewGenerator,
                onEvent = onChange,
                onClose = onDismiss
            ).invoke()
        }
    }

    @Composable
    fun MedalsTableWidgetView(
        onChange: (MedalsTableEvent) -> Unit = {},
        rowCount: Int = 10,
        widgetTitle: String = "",
        showHeader: Boolean = false,
        showFooter: Boolean = false,
        showRank: Boolean = true,
        failureView: (@Composable (FailureViewExtras) -> Unit)? = null,
    ) {
        CompositeLogger.debug(TAG, "MedalsTableWidget entrypoint")
        CreateView {
            // rowCount is passed as itemsNumber (10 by default) and widgetTitle as disciplineCode.
            // showHeader, showFooter and showRank become includeFavourites, highlightFavourites
            // and enableBackground, so the defaults give favourites off and background on. A null
            // failureView is passed as is. Like the schedule grid, the built value is called with
            // the current Composer and 0.
            MedalsTableWidgetComposable(
                itemsNumber = rowCount,
                disciplineCode = widgetTitle,
                includeFavourites = showHeader,
                highlightFavourites = showFooter,
                enableBackground = showRank,
                failureView = failureView,
                onEvent = onChange
            ).invoke(currentComposer, 0)
        }
    }
}
