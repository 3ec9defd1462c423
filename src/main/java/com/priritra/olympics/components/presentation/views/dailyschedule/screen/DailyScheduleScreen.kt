/*
 * Shows the daily schedule and wires it to DailyScheduleViewModel2. The params, polling times and
 * an ad view manager are packed into creation extras, and the view model is fetched from the
 * hosting activity's store with a factory from the ServiceLocator navigator. Effects push filters
 * whenever params change, register the interaction listener and refresh once, and clear loading
 * when the theme flag flips. BaseScreen renders the model as disclaimers, an editorial banner, a
 * toolbar and either an empty state or an expandable table, with a loader laid over them while
 * loading. The local selectedFilter state is shared by the toolbar, the calendar sheet and the
 * table callbacks.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.dailyScheduleKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.CalendarMapper
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParamsExtras
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdViewManager
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel2
import com.priritra.olympics.components.presentation.views.common.CalendarBottomSheet
import com.priritra.olympics.components.presentation.views.common.DisclaimersList
import com.priritra.olympics.components.presentation.views.common.EmptyItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.DailyScheduleToolbarItem
import com.priritra.olympics.components.presentation.views.dailyschedule.components.NocEditorialView
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun DailyScheduleScreen(
    params: DailyScheduleParams?,
    scheduleDay: Int,
    pollingTimes: PollingTimes,
    viewGenerator: ViewGenerator,
    openFilterScreen: () -> Unit,
    onInteraction: (DailyScheduleEvent) -> Unit
) {
    // Built once from the first viewGenerator and kept across recompositions; the same instance
    // goes into the extras and to the row renderer, so the view model and the rows share it.
    val scheduleAdViewManager = remember {
        ScheduleAdViewManager(viewGenerator)
    }
    // With null params every filter field is passed as null; if withExtra yields null, empty
    // extras are used when the view model is created.
    val extras = withExtra(
        dailyScheduleKey,
        DailyScheduleParamsExtras(
            params?.olympicDay, params?.disciplineCode, params?.eventCode, params?.nocCode,
            params?.isMedalEventsActive, params?.isBookmarkedEventsActive, params?.isInProgressEventsActive,
            pollingTimes = pollingTimes, viewManager = scheduleAdViewManager
        )
    )
    // The view model is scoped to the hosting activity
    val context = LocalContext.current
    // A cast failure ends composition with IllegalStateException, so the screen can only be hosted
    // where LocalContext is itself a ViewModelStoreOwner.
    val viewModelStoreOwner = context as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    var viewModelResult: Result<DailyScheduleViewModel2>? = null
    // The provider runs its content inline during composition, so viewModelResult is set before it
    // is read below; runCatching holds any factory or creation failure, and getOrThrow rethrows it
    // afterwards.
    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        viewModelResult = runCatching {
            val factory = ServiceLocator.getNavigator().getFactory(DailyScheduleViewModel2::class.java)
            // With a null key the instance is stored under the class's default key, so the factory
            // and extras are used only when none exists yet; later params therefore arrive through
            // openWithFilters instead.
            viewModel<DailyScheduleViewModel2>(
                key = null,
                factory = factory,
                extras = extras ?: CreationExtras.Empty
            )
        }
    }
    val viewModel = viewModelResult!!.getOrThrow()

    // Null means nothing is selected; table node callbacks set it and an empty result list clears
    // it.
    val selectedFilter = remember {
        mutableStateOf<String?>(value = null)
    }

    // Runs again each time params changes; null params leave the current filters untouched.
    LaunchedEffect(params) {
        if (params != null) {
            viewModel.openWithFilters(params)
        }
    }

    // Keyed on Unit, so the listener is registered and data refreshed once each time the screen
    // enters composition.
    LaunchedEffect(Unit) {
        viewModel.setOnInteractionListener(onInteraction)
        viewModel.refreshData()
    }

    val isDarkTheme = OlympicsResultsTheme.isThemeChangedBySystem
    // Runs on the first composition too, not only when the theme flag changes.
    LaunchedEffect(isDarkTheme) {
        viewModel.clearLoading()
    }

    // selectedFilter is read when the lambda is invoked, so the toolbar always reflects the latest
    // selection.
    val toolbar: @Composable (Boolean) -> Unit = { hasActiveFilters ->
        DailyScheduleToolbarItem(
            selectedFilter.value,
            hasActiveFilters,
            { viewModel.toggleLoading() },
            { openFilterScreen() }
        )
    }

    // The failure view's retry calls refreshSchedule, and the calendar sheet both applies the
    // chosen day and toggles loading.
    BaseScreen(
        viewModel,
        { model ->
            CalendarBottomSheet(
                CalendarMapper.buildCalendarDays(model.calendarDays, selectedFilter.value),
                CalendarMapper.formatMonthRange(model.calendarDays),
                { viewModel.applyDayFilter(it) },
                { viewModel.toggleLoading() },
                viewModel.timezoneNote
            )
        },
        OlympicsResultsTheme.views.loaderScreen,
        { error ->
            OlympicsResultsTheme.views.failureScreen(FailureViewExtras(error, { viewModel.refreshSchedule() }))
        }
    ) { model ->
        if (model.disclaimers.isNotEmpty()) {
            // The bottom gap shrinks to 4dp when the editorial banner follows, so the two blocks
            // sit closer together.
            DisclaimersList(
                model.disclaimers,
                { viewModel.forwardMessage(it) },
                Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp, bottom = if (model.showNocEditorial) 4.dp else 8.dp)
            )
        }
        if (model.showNocEditorial) {
            NocEditorialView(
                model.nocEditorialDescription,
                { viewModel.dismissNocEditorial() },
                Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
            )
        }
        toolbar(model.filterApplied)

        // Only the first value is used by rememberLazyListState; null becomes 0 and negatives are
        // raised to 0, for example -1 gives 0 and 5 stays 5.
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = model.scrollPosition?.coerceAtLeast(0) ?: 0
        )
        // Restarts whenever scrollPosition changes and runs the block that ScrollToIndexEffect
        // builds from the model, list state and view model.
        LaunchedEffect(model.scrollPosition, ScrollToIndexEffect(model, listState, viewModel))
        Box(
            Modifier
                .fillMaxSize()
                .background(color = OlympicsResultsTheme.colors.neutral._100),
            contentAlignment = Alignment.TopStart
        ) {
            if (model.expandableScheduleItemsModel.content.isEmpty()) {
                EmptyItem(
                    title = UiLabelKey.MSG_DAILY_SCHEDULE_FILTER_NO_RESULTS_LINE_1,
                    subtitle = UiLabelKey.MSG_DAILY_SCHEDULE_FILTER_NO_RESULTS_LINE_2
                )
                // The selection is cleared when filtering leaves no rows, so no stale id stays
                // highlighted.
                selectedFilter.value = null
            } else {
                // Recreated on each composition of this branch, with the shared ad view manager
                // passed to it.
                val itemContent = DailyScheduleItemContent(model, viewModel, scheduleAdViewManager)
                // A toggle passes reportInteraction = false, so expanding or collapsing a node
                // updates the selection without reporting an interaction, while a selection does
                // report one.
                ExpandableTable<ScheduleExpandableTableUiModel>(
                    uiModel = model.expandableScheduleItemsModel,
                    listState = listState,
                    onNodeSelect = {
                        selectedFilter.value = viewModel.resolveSelectedId(it)
                    },
                    onNodeToggleAction = {
                        selectedFilter.value = viewModel.resolveSelectedId(it, reportInteraction = false)
                    },
                    rowView = { node, index -> itemContent.renderItem(node, index) }
                )
            }
            // Declared after the content inside the Box, so it draws on top; the 0.8 alpha
            // background dims the list while leaving it visible.
            if (model.isLoading) {
                Box(
                    modifier = Modifier
                        .background(color = OlympicsResultsTheme.colors.neutral._100.copy(alpha = 0.8f)),
                    contentAlignment = Alignment.Center
                ) {
                    OlympicsResultsTheme.views.loaderScreen()
                }
            }
        }
    }
}
