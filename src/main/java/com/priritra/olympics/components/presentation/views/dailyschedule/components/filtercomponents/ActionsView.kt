/*
 * Draws the actions part of the daily-schedule filter panel: a headed group of three switches and
 * a headed pair of radio buttons that choose local or venue time. ActionsView keeps no state of
 * its own. Every checked or selected value is read from the ActionsUiModel it is given, and every
 * user action goes out through a callback, so the caller must update the model. The preview
 * supplies a fixed model and empty callbacks.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.components.filtercomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.commonFilters.ActionsUiModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionRadio
import com.priritra.olympics.components.presentation.views.common.filterscreen.components.ActionSwitcher
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.CallbackScope

/**
 * The switch callbacks carry no value, so the caller must flip its own flag; the time callback
 * instead reports which of the two choices was picked.
 */
@Composable
fun ActionsView(
    actionsUiModel: ActionsUiModel,
    onShowResultsSwitch: () -> Unit,
    onExpandAllSwitch: () -> Unit,
    onLocalTimeSwitch: (CallbackScope) -> Unit,
    onLiveResultsSwitch: () -> Unit,
    modifier: Modifier = Modifier,
){
    // Spaces the two sections 12dp apart; the caller's modifier is applied only to this outer
    // column.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
            // This section stacks its children with no spacing; the gap below its title comes from
            // the title's own bottom padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .selectableGroup()
            ) {
                // heading() marks the title as a heading for accessibility services, so
                // screen-reader users can jump from section to section.
                StyledText(
                    label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_ACTION_SECTION_TITLE,
                    style = OlympicsResultsTheme.typography.sectionTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = OlympicsResultsTheme.sizes.rowVerticalPadding)
                        .semantics { heading() }
                )
                // Each switch maps to exactly one model flag and one callback; on screen they run
                // show results, expand groupings, then live updates.
                ActionSwitcher(
                    label = UiLabelKey.DAILY_SCHEDULE_SHOW_RESULTS_SWITCHER,
                    checked = actionsUiModel.isShowResultsActive,
                    onSwitch = onShowResultsSwitch,
                )

                ActionSwitcher(
                    label = UiLabelKey.DAILY_SCHEDULE_EXPAND_GROUPINGS_SWITCHER,
                    checked = actionsUiModel.isExpandAllActive,
                    onSwitch = onExpandAllSwitch,
                )
                ActionSwitcher(
                    label = UiLabelKey.DAILY_SCHEDULE_LIVE_RESULTS_UPDATES_SWITCHER,
                    checked = actionsUiModel.isLiveResultsActive,
                    onSwitch = onLiveResultsSwitch,
                )

            }

        // Unlike the first section, this column puts 12dp between its title and the radio group
        // below it.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .selectableGroup()
        ) {
            StyledText(
                label = UiLabelKey.DAILY_SCHEDULE_FILTERS_PANEL_TIME_DISPLAYED_SECTION_TITLE,
                style = OlympicsResultsTheme.typography.sectionTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { heading() }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .selectableGroup()
            ) {
                // The label is translated first, then its "{UTC-Time}" placeholder is replaced
                // with the offset in parentheses; for example, localUTC "UTC+1" becomes "(UTC+1)".
                // A translation without the placeholder is shown unchanged.
                ActionRadio(
                    text = ServiceLocator.vocabulary.translate(UiLabelKey.SCHEDULE_TIMEZONE_SWITCHER_USE_USER_LOCAL_TIME)
                        .replace("{UTC-Time}","(${actionsUiModel.localUTC})"),
                    selected = actionsUiModel.isLocalTime,
                    onSelected = { onLocalTimeSwitch(CallbackScope.LOCAL)},
                    modifier = Modifier.padding(vertical = 12.dp)
                )

                // Selected is the negation of isLocalTime, so exactly one of the two radios is
                // selected at any moment.
                ActionRadio(
                    key = UiLabelKey.SCHEDULE_TIMEZONE_SWITCHER_USE_VENUE_TIME,
                    selected = !actionsUiModel.isLocalTime,
                    onSelected = { onLocalTimeSwitch(CallbackScope.VENUE)},
                    modifier = Modifier.padding(vertical = 12.dp)
                )
            }
        }

    }
}

@MultiPreview
@Composable
fun ActionsViewPreview(){
    // isLocalTime is not passed, so the preview shows whichever radio the model's default value
    // selects.
    val mockModel = ActionsUiModel(
        isShowResultsActive = true,
        isExpandAllActive = false,
        isLiveResultsActive = true,
        localUTC = "UTC+1"
    )
    // The arguments are positional, in this order: show results, expand all, time choice, live
    // results. The empty lambdas leave every control inert in the preview.
    ActionsView(
        mockModel,
        {},
        {},
        {},
        {}
    )
}
