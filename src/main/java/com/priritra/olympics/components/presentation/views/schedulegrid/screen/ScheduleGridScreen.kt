/*
 * Builds the schedule grid screen: it gets an activity-scoped ScheduleGridViewModel from the
 * service locator's factory, with the timestamp as a creation extra, and hands it to BaseScreen,
 * which picks the loading, failure or content view. The content is a lazy column that scrolls
 * sideways as one block. Its leading item, sticky header, discipline groups and trailing items
 * share one horizontal scroll state and one visibility flag, so they move and toggle together. On
 * first composition the view model receives the interaction callback and then refreshes.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.injection.timestampKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.DisclaimerPosition
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel
import com.priritra.olympics.components.presentation.views.common.DisclaimersList

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScheduleGridScreen(
    isExpanded: Boolean,
    timestamp: Long,
    onInteraction: (ScheduleGridSealed) -> Unit,
) {
    // This may be null; the elvis at the viewModel call falls back to CreationExtras.Empty.
    val creationExtras = withExtra(timestampKey, timestamp)
    // Fails fast when the composition's context is not itself a ViewModelStoreOwner, since the
    // view model must live in that store.
    val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")

    // The view model is resolved against the activity's store owner.
    var viewModelResult: Result<ScheduleGridViewModel>? = null
    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        // The provider's content composes inline, so this assignment has happened by the time the
        // result is read below; runCatching holds any failure from the factory lookup or creation.
        viewModelResult = runCatching {
            val factory = ServiceLocator.getNavigator().getFactory(ScheduleGridViewModel::class.java)
            viewModel<ScheduleGridViewModel>(
                factory = factory,
                extras = creationExtras ?: CreationExtras.Empty
            )
        }
    }

    // getOrThrow rethrows the captured failure here, so a failed lookup still ends composition
    // with that exception.
    val vm = viewModelResult!!.getOrThrow()

    val listState = rememberLazyListState()
    val horizontalScrollState = rememberScrollState()
    // The flag starts as true and is shared by the sticky header and every group item, so all of
    // them read the same value.
    val visibleDisciplineItems = remember { mutableStateOf(true) }

    // The Unit key runs this once per entry into composition, so only the first onInteraction
    // lambda is registered; registration comes before the refresh.
    LaunchedEffect(Unit) {
        vm.registerInteractionHandler(onInteraction)
        vm.refreshSchedule()
    }

    // This effect also runs once on first composition, not only on later changes.
    LaunchedEffect(OlympicsResultsTheme.isThemeChangedBySystem) {
        // Clears loading whenever the theme flag changes.
        vm.clearLoading()
    }

    BaseScreen(
        viewModel = vm,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { error ->
            val dataErrorView = OlympicsResultsTheme.views.failureScreen
            dataErrorView(
                FailureViewExtras(
                    olympicsException = error,
                    onRetry = { vm.reloadSchedule() },
                )
            )
        },
    ) { uiModel ->
        val topDisclaimerItems = uiModel.disclaimers.filter { it.position == DisclaimerPosition.TOP }
        // Every TOP disclaimer is listed here, whereas only the first BOTTOM one is shown further
        // down.
        if (topDisclaimerItems.isNotEmpty()) {
            DisclaimersList(
                disclaimer = topDisclaimerItems,
                onClose = remember(vm) { DismissDisclaimerAdapter(vm) },
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }

        // The window width in pixels is converted to dp; for example, 1080 px at a density of
        // 2.625 gives about 411 dp. The trailing items receive it because they sit inside the
        // sideways-scrolling column.
        val width = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(OlympicsResultsTheme.colors.neutral._100),
            contentAlignment = Alignment.TopStart,
        ) {
            // With horizontalScroll on the column itself, every row shifts sideways by the same
            // offset.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().horizontalScroll(horizontalScrollState),
                state = listState,
            ) {
                item { ScheduleItemContent(horizontalScrollState, visibleDisciplineItems, uiModel).invoke(this) }

                // stickyHeader needs the ExperimentalFoundationApi opt-in declared on the
                // function; once the leading item scrolls away, the header stays pinned at the
                // top.
                stickyHeader {
                    ScheduleStickyHeader(visibleDisciplineItems, uiModel, horizontalScrollState, vm).StickyHeader()
                }
                // One item per map entry, in the map's iteration order.
                uiModel.disciplines.entries.forEach { group ->
                    item {
                        ScheduleGroupItem(
                            visibleDisciplineItems = visibleDisciplineItems,
                            group = group,
                            isExpanded = isExpanded,
                            uiModel = uiModel,
                            vm = vm,
                            horizontalScrollState = horizontalScrollState,
                            )
                    }
                }

                uiModel.disclaimers.firstOrNull { it.position == DisclaimerPosition.BOTTOM }?.let {
                    item {
                        ScheduleLabelItem(
                            disclaimerUiModel = it,
                            horizontalScrollState = horizontalScrollState,
                            width = width,
                        )
                    }
                }

                // The legend row is added only when legendItems is non-null.
                uiModel.legendItems?.let {
                    item {
                        ScheduleCellItem(
                            cellItem = it,
                            horizontalScrollState = horizontalScrollState,
                            width = width,
                        )
                    }
                }
            }
        }
    }
}
