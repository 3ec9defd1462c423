/*
 * Builds the pieces of the medalists list: the toolbar above it, the header row and one row per
 * athlete. The header's slots are laid out to line up with the athlete row's columns: an optional
 * icon-sized slot, the NOC label, a weighted gap, the medal column and a trailing icon-sized gap
 * where each row has its chevron. All state (filter applied, sort, expansion, login type) comes
 * from the caller. The composables only report taps through their callbacks.
 */
package com.priritra.olympics.components.presentation.views.medalist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.presentation.composables.FilterButton
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.composables.NocFlag
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.StyledOutlinedSearchBox
import com.priritra.olympics.components.presentation.composables.withMinHeight64
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsAthleteUiModel
import com.priritra.olympics.components.presentation.views.common.FavouriteIcon
import com.priritra.olympics.components.presentation.views.common.TableHeaderOverlay
import com.priritra.olympics.components.presentation.views.common.TextHeader
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.SearchBarParameters
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * The medalists toolbar: the athlete search box, taking the free width, and the filter button,
 * shown active while a filter is applied.
 */
@Composable
internal fun MedalistToolbarItem(
    isFilterApplied: Boolean,
    searchBarParameters: SearchBarParameters,
    openFilterScreenAction: () -> Unit,
) {
    // The background is applied before both paddings, so the neutral colour also fills the padded
    // area around the search box and button.
    Row(
        modifier = Modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxWidth()
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text, placeholder and both callbacks come from SearchBarParameters, so typing and
        // clearing are handled by whoever built those parameters.
        StyledOutlinedSearchBox(
            initialValue = searchBarParameters.searchValue,
            label = searchBarParameters.searchPlaceholder,
            onValueChange = searchBarParameters.onSearchValueChange,
            onRemove = searchBarParameters.onRemoveSearch,
            modifier = Modifier.weight(1f),
        )
        // The filter panel title doubles as the button label; the button itself only calls
        // openFilterScreenAction.
        FilterButton(
            label = UiLabelKey.MEDALISTS_FILTERS_PANEL_TITLE,
            isActive = isFilterApplied,
            onClick = openFilterScreenAction,
        )
    }
}

/**
 * Header of the medalists table: the favourite column (signed-in users only), the NOC column and
 * the medal count column.
 */
@Composable
internal fun MedalistTableHeader(userLoggedInType: UserLoggedInType?) {
    TableHeaderOverlay {
        // Only LOGGED_IN reserves the favourite slot. A null login type and every other type leave
        // it out, which shifts the NOC label to the start.
        if (userLoggedInType == UserLoggedInType.LOGGED_IN) {
            Spacer(Modifier.size(OlympicsResultsTheme.sizes.iconSize))
        }
        TextHeader(labelKey = UiLabelKey.MEDALISTS_HEADER_NOC)
        // The weighted spacer pushes the medal column and the trailing gap to the end edge,
        // whatever the width of the NOC label.
        Spacer(Modifier.weight(1f))
        // A MedalItem of type UNDEFINED heads the medal count column; hasMinWidth keeps that
        // heading at a steady width.
        MedalItem(medalType = Medal.UNDEFINED, hasMinWidth = true)
        // Same size as the chevron icon that ends each athlete row, so the medal heading sits
        // above the totals.
        Spacer(Modifier.size(OlympicsResultsTheme.sizes.iconSize))
    }
}

/**
 * One athlete row: flag, name and NOC, guides, the medal total and the expand chevron. A tap (or
 * the accessibility click) calls [onClick].
 */
@Composable
internal fun AthleteMedalView(
    athlete: MedalsAthleteUiModel,
    sortingType: MedalistSortOptions,
    onClick: () -> Unit,
    isExpanded: Boolean,
) {
    // clickable comes before the horizontal padding, so the padded edges are part of the touch
    // target too. The background is drawn beneath both.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withMinHeight64()
            .background(OlympicsResultsTheme.colors.neutral._100)
            .clickable { onClick() }
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalPadding)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's own text nodes, so a screen reader
                // announces this one athlete label instead of name, NOC and total separately.
                contentDescription = AccessibilityLabels.athleteLabel(athlete)
                // The action label is derived from isExpanded, so the announced action follows the
                // row's current state; activating it runs the same onClick as a tap.
                onClick(label = AccessibilityLabels.expandedLabel(isExpanded)) {
                    onClick()
                    // Returning true reports the accessibility action as handled.
                    true
                }
                // Announces the row as a button even though it is a plain Row.
                role = Role.Button
            },
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NocFlag(url = athlete.flagUrl)
        Column(modifier = Modifier.weight(1f)) {
            StyledText(text = athlete.name, style = OlympicsResultsTheme.typography.bodyBold)
            StyledText(text = athlete.organisationName, style = OlympicsResultsTheme.typography.caption)
            // Guide names are shown only when the string is non-empty, capped at two caption
            // lines. Rows without guides are one line shorter.
            if (athlete.guideNames.isNotEmpty()) {
                StyledText(text = athlete.guideNames, style = OlympicsResultsTheme.typography.caption.copy(maxLines = 2))
            }
        }
        // The total is bold only when sortingType is ByTotal, which marks the active sort column.
        StyledText(
            text = athlete.medalsNumberTotal,
            style = OlympicsResultsTheme.typography.body.withBold(sortingType is MedalistSortOptions.ByTotal),
        )
        // The chevron only shows state: it has no click of its own, and the row's click does the
        // toggling.
        StyledIcon(
            icon = if (isExpanded) OlympicsResultsTheme.icons.collapseIcon else OlympicsResultsTheme.icons.arrowDown,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
        )
    }
}
