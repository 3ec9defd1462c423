package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.expandableBackground
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.withMinHeight64
import com.priritra.olympics.components.presentation.composables.withMinWidth24
import com.priritra.olympics.components.presentation.composables.withMinWidth32
import com.priritra.olympics.components.presentation.composables.withMinWidth38
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsOrganisationUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.views.common.FavouriteIcon
import com.priritra.olympics.components.presentation.views.common.FlagAndNoc
import com.priritra.olympics.components.presentation.views.common.MedalNumber
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * Renders an organisation's medal information in a row format.
 *
 * The row displays:
 * * Optional favourite star when [showFavourite] is true.
 * * Optional rank number when [sortingType] is a medal sort and [isSortValueHidden] is false.
 * * Flag and NOC code via [FlagAndNoc] with [MedalsOrganisationUiModel.flagUrlText] and [MedalsOrganisationUiModel.entity].
 * * Gold, silver, bronze and total medal counts, with emphasis on the gold column when [sortingType]
 * is [MedalsTableSortType.ByGold] and on the total column when it is [MedalsTableSortType.ByTotal].
 * * Optional expand/collapse chevron icon when [expandable] is true.
 *
 * When [expandable] is true, clicking the row invokes [onExpandClick].
 * Otherwise the row invokes [tapOnOrganisation]. For accessibility the row's semantics are replaced through
 * [Modifier.clearAndSetSemantics] with a combined label, click action and role.
 *
 * @param organisation Organisation medal data.
 * @param displayedRank Rank text displayed next to the flag row, shown only for medal sorts when
 * [isSortValueHidden] is false; also part of the content description.
 * @param expandable Indicates whether the row is expandable and renders the chevron indicator.
 * @param tapOnOrganisation Invoked when the row is not expandable and receives a click.
 * @param modifier Optional [Modifier] applied to the row container.
 * @param onExpandClick Invoked when the row is expandable and receives a click, including the
 * semantics click handler.
 * @param isExpanded Current expansion state used for the background, the chevron icon and the semantics label.
 * @param showFavourite Toggles the favourite star display before the rank.
 * @param isSelected Selection state passed to [Modifier.expandableBackground].
 * @param isSortValueHidden When true, suppresses rank rendering.
 * @param isBottomPadded Passed to [Modifier.expandableBackground].
 * @param sortingType Current sorting configuration used to highlight gold or total medal columns.
 */
@Composable
fun OrganisationMedalView(
    organisation: MedalsOrganisationUiModel,
    displayedRank: String,
    expandable: Boolean,
    tapOnOrganisation: () -> Unit,
    modifier: Modifier = Modifier,
    onExpandClick: () -> Unit = {},
    isExpanded: Boolean = false,
    showFavourite: Boolean = true,
    isSelected: Boolean,
    isSortValueHidden: Boolean,
    isBottomPadded: Boolean,
    sortingType: MedalsTableSortType,
    ) {
    // Modifier order matters. Background and clickable come before padding, so the tinted area and
    // the touch target cover the full row width including the horizontal spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withMinHeight64()
            .expandableBackground(
                isExpanded = isExpanded,
                isHighlighted = isBottomPadded,
                isActive = isSelected
            )
            .clickable {
                // The row has one tap target. When it is expandable, tapOnOrganisation is never
                // called from here. When it is not, onExpandClick is never called.
                if (expandable) {
                    onExpandClick()
                } else {
                    tapOnOrganisation()
                }
            }
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalPadding)
            .clearAndSetSemantics {
                contentDescription = AccessibilityLabels.organisationRowLabel(organisation, displayedRank)

                // A non-expandable row gets an empty click label rather than an expand or collapse
                // hint, because its click does not change any expansion state.
                val clickLabel = if (expandable) {
                    AccessibilityLabels.expandedLabel(isExpanded)
                } else {
                    ""
                }

                // This click handler must branch the same way as the clickable lambda above. If it
                // did not, a screen reader would fire a different callback than a touch on the
                // same row.
                onClick(
                    label = clickLabel,
                    action = {
                        if (expandable) {
                            onExpandClick()
                        } else {
                            tapOnOrganisation()
                        }
                        true
                    }
                )

                role = Role.Button
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showFavourite) {
                FavouriteIcon(organisation.showFavorite)
            }
            // The rank shows only when both conditions hold. With a non-medal sort, or with the
            // sort value hidden, the flag moves left to take its place.
            if (sortingType.isMedalSort() and !isSortValueHidden) {

                // The minimum width and end alignment keep one- and two-digit ranks right-aligned.
                // This lines up the flags across rows.
                Box(
                    modifier = Modifier.withMinWidth24(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    StyledText(
                        text = displayedRank,
                        style = OlympicsResultsTheme.typography.body,
                    )
                }
            }
        }
        FlagAndNoc(
            flagUrl = organisation.flagUrl,
            noc = organisation.entity.organisationCode
        )
        // The weighted spacer takes all spare width. It pushes the four count columns and the
        // chevron to the end of the row, whatever the length of the code.
        Spacer(modifier = Modifier.weight(1f))
        // Only the first and fourth counts can be emphasised, each tied to one sort type. The two
        // middle counts always pass false.
        MedalNumber(
            count = organisation.displayedMedalsNumber.gold,
            defaultValueState = sortingType is MedalsTableSortType.ByGold,
            modifier = Modifier.withMinWidth32()
        )
        MedalNumber(
            count = organisation.displayedMedalsNumber.silver,
            defaultValueState = false,
            modifier = Modifier.withMinWidth32()
        )
        MedalNumber(
            count = organisation.displayedMedalsNumber.bronze,
            defaultValueState = false,
            modifier = Modifier.withMinWidth32()
        )
        // This last column has a wider minimum than the other three, so its values line up across
        // rows.
        MedalNumber(
            count = organisation.displayedMedalsNumber.total,
            defaultValueState = sortingType is MedalsTableSortType.ByTotal,
            modifier = Modifier.withMinWidth38()
        )
        // The chevron is decoration only. Its null description adds nothing, because the semantics
        // label already reports the expansion state.
        if (expandable) {
            StyledIcon(
                icon = if (isExpanded) OlympicsResultsTheme.icons.collapseIcon else OlympicsResultsTheme.icons.arrowDown,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
                label = null
            )
        }
    }

}

@MultiPreview
@Composable
private fun OrganisationMedalItemPreview() {
    OlympicsResultsTheme {
    }
}
