/*
 * Draws the schedule grid's header row: a left header that toggles the shared expanded flag and a
 * right header listing the calendar days. The left header is shifted right by the current
 * horizontal scroll offset and drawn above its neighbours. The right header gets no offset. Taps
 * on a day are forwarded to the view model. Since expanded is a MutableState, toggling it
 * recomposes every reader of that same state.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.zIndex
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel
import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel
import com.priritra.olympics.components.presentation.views.schedulegrid.components.ScheduleGridLeftHeader
import com.priritra.olympics.components.presentation.views.schedulegrid.components.ScheduleGridRightHeader

internal class ScheduleStickyHeader(
    private val expanded: MutableState<Boolean>,
    private val uiModel: ScheduleGridUiModel,
    private val scrollState: ScrollState,
    private val viewModel: ScheduleGridViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    fun StickyHeader() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each category toggle inverts expanded.value, so two taps restore the original value.
            // The header receives the current flag and the favourites state to lay itself out.
            ScheduleGridLeftHeader(
                modifier = Modifier
                    .graphicsLayer {
                        translationX = scrollState.value.toFloat()
                    }
                    .zIndex(2f)
                    .clearAndSetSemantics {},
                isExpanded = expanded.value,
                hasFavouritesSelected = uiModel.hasFavourites,
                onCategoryToggle = {
                    expanded.value = !expanded.value
                }
            )

            // The value passed to onDayTapped goes unchanged to viewModel.onDayClicked. Semantics
            // are cleared here as on the left header.
            ScheduleGridRightHeader(
                modifier = Modifier
                    .clearAndSetSemantics {},
                calendarDays = uiModel.calendarDays,
                onDayTapped = {
                    viewModel.onDayClicked(it)
                }
            )
        }
    }

    /**
     * Both the item scope and the index are ignored, so the header renders the same content at any
     * position.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        StickyHeader()
    }
}
