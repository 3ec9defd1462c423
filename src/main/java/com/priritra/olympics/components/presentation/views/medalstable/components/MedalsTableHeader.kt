/*
 * Draws the header row of the medals table inside a TableHeaderOverlay whose colour depends on
 * isHighlighted. The row holds an optional start spacer, a rank label, the teams label, a flexible
 * gap, four medal columns and an optional end spacer. The sort type decides whether the rank label
 * is shown and which label is selected or carries a sort icon. The preview places the header above
 * one expanded organisation row, both given the default sort, so their columns can be compared.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.mocks.medals.italyTable
import com.priritra.olympics.components.presentation.composables.withMinWidth24
import com.priritra.olympics.components.presentation.composables.MedalItem
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.views.common.TableHeaderOverlay
import com.priritra.olympics.components.presentation.views.common.TextHeader
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.vocabulary.UiLabelKey

@MultiPreview
@Composable
fun MedalistTableHeaderPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MedalsTableHeader(
            sortType = MedalsTableSortType.defaultSort,
            showEndSpacer = false,
            isHighlighted = false
        )
        OrganisationMedalView(
            organisation = italyTable,
            displayedRank = "1",
            expandable = true,
            tapOnOrganisation = {},
            isExpanded = true,
            isSelected = false,
            isSortValueHidden = false,
            isBottomPadded = false,
            sortingType = MedalsTableSortType.defaultSort,
        )
    }
}

@Composable
fun MedalsTableHeader(
    sortType: MedalsTableSortType?,
    showEndSpacer: Boolean,
    isHighlighted: Boolean,
    hideRank: Boolean = false,
    showStartSpacer: Boolean = true,
) {
    val color = if (isHighlighted) {
        OlympicsResultsTheme.colors.primary_P_E._100
    } else {
        OlympicsResultsTheme.colors.neutral._150
    }
    TableHeaderOverlay(
        cardModifier = Modifier.clearAndSetSemantics {  },
        color = color,
    ) {
        if (showStartSpacer) {
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The rank label is dropped when a non-null sort is not a medal sort, or when hideRank is
        // set; a null sortType gives null == false, which is false, so the rank still shows unless
        // hideRank is true.
        if (sortType?.isMedalSort() == false || hideRank) {
            Spacer(modifier = Modifier.width(0.dp))
        } else {
            Box(
                modifier = Modifier.withMinWidth24(),
                contentAlignment = Alignment.CenterEnd
            ) {
                TextHeader(
                    labelKey = UiLabelKey.MEDAL_TABLE_HEADER_RANK,
                    isSelected = false,
                )
            }
        }

        TextHeader(
            labelKey = UiLabelKey.MEDAL_TABLE_HEADER_TEAMS_NOCS,
            isSelected = sortType is MedalsTableSortType.ByAlphabetical,
        )
        // Takes all width left over, pushing the medal items to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Only the gold and UNDEFINED items can show a sort icon, for ByGold and ByTotal sorting;
        // silver and bronze never do.
        MedalItem(
            medalType = Medal.GOLD,
            showSortIcon = sortType is MedalsTableSortType.ByGold,
            hasMinWidth = true,
        )
        MedalItem(
            medalType = Medal.SILVER,
            showSortIcon = false,
            hasMinWidth = true,
        )
        MedalItem(
            medalType = Medal.BRONZE,
            showSortIcon = false,
            hasMinWidth = true,
        )
        MedalItem(
            medalType = Medal.UNDEFINED,
            showSortIcon = sortType is MedalsTableSortType.ByTotal,
            hasMinWidth = true,
        )

        // Reserves an icon-sized square after the medal columns when showEndSpacer is true.
        if (showEndSpacer) {
            Spacer(modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize))
        }
    }
}
