/*
 * Builds the favourites area of a daily schedule widget: one section for favourite NOCs and one
 * for favourite disciplines, plus a show more/less toggle. Each section draws a title row, then
 * either a list of clickable rows or an empty state whose call to action reports the edit click.
 * Expansion is not stored here; the caller holds one isExpanded flag, passes it to both sections
 * and to ShowMore, and flips it from ShowMore's onClick.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.DisciplinePictogram
import com.priritra.olympics.components.presentation.composables.NocFlag
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.FavoriteItemUiModel
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FavouriteEmptyState
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Draws a column of rows, each showing an icon and the item name, and reports a tap on a row to
 * onItemClick with that item.
 */
@Composable
private fun FavouriteList(
    list: List<FavoriteItemUiModel>,
    isNoc: Boolean,
    isExpanded: Boolean,
    onItemClick: (FavoriteItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collapsed lists show only the first two items
        val visible = if (isExpanded) list.size else 2
        // take never fails on a short list: with 5 items collapsed, 2 rows show and expanded shows
        // 5; with 1 item collapsed, take(2) gives just that 1.
        list.take(visible).forEach { item ->
            val interactionSource = remember { MutableInteractionSource() }
            val shape = OlympicsResultsTheme.shapes.defaultRoundedCornerShape
            // Modifier order matters: clickable comes before the first padding, so the 4dp
            // vertical gap also takes taps. clip comes before background and border, so both
            // follow the rounded shape. The last padding(12.dp) insets the content inside the
            // border.
            Row(
                modifier =
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = { onItemClick(item) }
                    ).padding(vertical = 4.dp)
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .clip(shape)
                    .background(OlympicsResultsTheme.colors.neutral._100)
                    .border(
                        OlympicsResultsTheme.sizes.borderWidth,
                        OlympicsResultsTheme.colors.neutral._300,
                        shape
                    ).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The same iconUrl field is drawn as a 32x22dp flag for NOCs or as a discipline
                // pictogram otherwise.
                if (isNoc) {
                    NocFlag(
                        url = item.iconUrl,
                        height = 22.dp,
                        width = 32.dp
                    )
                } else {
                    DisciplinePictogram(item.iconUrl)
                }
                Spacer(Modifier.width(8.dp))

                StyledText(
                    text = item.name,
                    style = OlympicsResultsTheme.typography.body
                )
            }
        }
    }
}

@Composable
private fun FavouriteTitle(title: UiLabelKey) {
    // Puts the favourite icon beside the section label, which uses the label style recoloured to
    // neutral 700.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        StyledIcon(
            icon = OlympicsResultsTheme.icons.favoriteIcon,
            color = OlympicsResultsTheme.colors.primaryIconOrText
        )
        // A Spacer has no size of its own, so 8dp of horizontal padding on each side gives a 16dp
        // gap.
        Spacer(Modifier.padding(horizontal = 8.dp))
        StyledText(
            label = title,
            style =
                OlympicsResultsTheme.typography.label
                    .copy(color = OlympicsResultsTheme.colors.neutral._700)
        )
    }
}

/**
 * Emits the title and then the list or empty state as sibling nodes with no wrapping layout, so
 * the caller's parent decides how they stack.
 */
@Composable
fun NocFavouriteSection(
    nocs: List<FavoriteItemUiModel>,
    isExpanded: Boolean,
    onNocClick: (FavoriteItemUiModel) -> Unit,
    onEditClick: () -> Unit
) {
    FavouriteTitle(UiLabelKey.EVENT_MEDAL_TRACKER_NOCS_TITLE)
    if (nocs.isNotEmpty()) {
        FavouriteList(
            list = nocs,
            isNoc = true,
            isExpanded = isExpanded,
            modifier = Modifier.padding(vertical = 4.dp),
            onItemClick = onNocClick
        )
    } else {
        // The empty state is always shown with the logged-in variant, and its call to action opens
        // editing through onEditClick.
        FavouriteEmptyState(
            emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_NO_FAV_TEAMS_TEXT,
            userLoggedInType = UserLoggedInType.LOGGED_IN,
            onCtaClick = onEditClick,
            hideIcon = false,
            iconTint = OlympicsResultsTheme.colors.neutral._300
        )
    }
}

/**
 * Stateless toggle: the label and arrow only mirror isExpanded, so nothing changes on screen until
 * the caller flips the flag in onClick.
 */
@Composable
fun ShowMore(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // Tied to this call's place in the composition and passed to clickable with no indication, so
    // a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val label =
            if (isExpanded) {
                UiLabelKey.EVENT_MEDAL_TRACKER_SHOW_LESS
            } else {
                UiLabelKey.EVENT_MEDAL_TRACKER_SHOW_MORE
            }

        StyledText(
            label = label,
            style =
                OlympicsResultsTheme.typography.label
                    .copy(color = OlympicsResultsTheme.colors.primaryIconOrText)
        )
        Spacer(Modifier.width(8.dp))
        // The same down arrow is turned 180 degrees when expanded, so it points up next to the
        // show less label.
        StyledIcon(
            modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
            icon = OlympicsResultsTheme.icons.arrowDown,
            color = OlympicsResultsTheme.colors.primaryIconOrText
        )
    }
}

/**
 * Works like NocFavouriteSection but lists disciplines with pictograms and uses the sports empty
 * text; its list modifier adds 4dp of vertical padding around the column.
 */
@Composable
fun SportFavouriteSection(
    disciplines: List<FavoriteItemUiModel>,
    isExpanded: Boolean,
    onDisciplineClick: (FavoriteItemUiModel) -> Unit,
    onEditClick: () -> Unit
) {
    FavouriteTitle(UiLabelKey.EVENT_MEDAL_TRACKER_DISCIPLINES_TITLE)
    if (disciplines.isNotEmpty()) {
        FavouriteList(
            list = disciplines,
            isNoc = false,
            isExpanded = isExpanded,
            onItemClick = onDisciplineClick,
            modifier = Modifier.padding(vertical = 4.dp)
        )
    } else {
        FavouriteEmptyState(
            emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_NO_FAV_SPORTS_TEXT,
            userLoggedInType = UserLoggedInType.LOGGED_IN,
            onCtaClick = onEditClick,
            hideIcon = false,
            iconTint = OlympicsResultsTheme.colors.neutral._300
        )
    }
}
