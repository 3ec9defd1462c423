/*
 * Shows the events calendar from a view model keyed by the link. It shows a loader while idle,
 * then a paged list of month group headers and event rows. The year and month picker is drawn over
 * the list when the state asks for it. Confirming the picker refilters through the view model, and
 * rows open links through it. Lifecycle effects run a heartbeat only while the screen is resumed,
 * track the screen, and flush analytics when it leaves composition.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.items.DistributiveEventMobileItem
import com.android.coreui.model.LinkModel
import com.android.coreui.model.NestingLevel
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.coreui.modelnew.items.OcsEventItemModel
import com.android.theme.ThemeValues
import com.brinotix.common.ui.model.key
import java.time.LocalDate

/**
 * The events calendar: the feed's events in month groups, paged, with a year/month picker behind
 * the calendar icon of the first header when the feed names a filter URL.
 */
@Composable
fun EventsDistributiveTemplate(
    modifier: Modifier = Modifier,
    link: LinkModel,
    newNestingLevel: NestingLevel,
    contentPadding: PaddingValues,
) {
    val viewModel = hiltViewModel<EventsViewModel, EventsViewModel.EventsViewModelFactory>(key = link.key) { factory ->
        factory.create(link)
    }
    val state = viewModel.state.value
    // pagingFlow builds a new flow on each read, so it is read once per pager.
    val pager = viewModel.pagerState.value
    // Keyed by the pager value, so a new pager gives a fresh flow while the same pager keeps the
    // flow already collected.
    val pagingFlow = remember(pager) { viewModel.pagingFlow }

    // The heartbeat runs only between resume and pause; leaving composition while resumed also
    // stops it.
    LifecycleResumeEffect(viewModel) {
        viewModel.startHeartbeat()
        onPauseOrDispose { viewModel.stopHeartbeat() }
    }
    // The key is a Boolean, so trackScreen runs on first composition and again each time the
    // loaded check flips, including when the first feed arrives.
    LaunchedEffect(state is EventsViewState.LoadedState) { viewModel.trackScreen() }
    DisposableEffect(viewModel) { onDispose { viewModel.flushAnalytics() } }

    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            EventsViewState.IdleState -> Loader()
            is EventsViewState.LoadedState -> {
                // With no flow yet nothing is listed, though the picker below can still show.
                pagingFlow?.let { flow ->
                    EventList(flow.collectAsLazyPagingItems(), state.filterUrlValue != null, contentPadding, viewModel)
                }
                if (state.showDatePicker) {
                    // Today's month and year fill in whatever the state leaves null.
                    val today = LocalDate.now()
                    YearAndMonthPicker(
                        selectedYear = state.selectedMonth ?: today.monthValue,
                        displayYear = state.selectedYear ?: today.year,
                        // The picker hands back the selected month first, then the displayed year.
                        onConfirm = { month, year -> viewModel.filterItems(selectedMonth = month, selectedYear = year) },
                        onCancel = viewModel::dismissDialog,
                        localeString = state.configModel.language.code
                    )
                }
            }
        }
    }
}

@Composable
private fun EventList(
    items: LazyPagingItems<BaseItem>,
    showCalendarIcon: Boolean,
    contentPadding: PaddingValues,
    viewModel: EventsViewModel
) {
    // Remembered per view model, so rows get the same listener across recompositions.
    val listener = remember(viewModel) { ItemActionListener(viewModel::openLink) }
    LazyColumn(contentPadding = contentPadding) {
        // Reading items[index] also tells paging which item is shown, so it can load further pages
        // near the end. A placeholder not yet loaded reads as null and, like any other item type,
        // renders nothing.
        items(count = items.itemCount) { index ->
            when (val item = items[index]) {
                is HeaderAndBodyItem -> EventGroupHeader(
                    modifier = Modifier,
                    item = item,
                    isFirst = index == 0,
                    isLast = index == items.itemCount - 1,
                    showCalendarIcon = showCalendarIcon && index == 0,
                    onCalendarFilterClick = viewModel::showDialog
                )

                is OcsEventItemModel -> DistributiveEventMobileItem(
                    modifier = Modifier.padding(horizontal = ThemeValues.dimension.horizontalPadding),
                    itemModel = item,
                    listener = listener
                )

                else -> Unit
            }
        }
    }
}
