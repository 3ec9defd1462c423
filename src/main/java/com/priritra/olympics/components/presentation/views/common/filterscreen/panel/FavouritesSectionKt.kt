/*
 * Builds the favourites block of a filter panel's lazy list: a header row with a title, then
 * either one row per option or an empty-state prompt. favouritesSection adds items to a
 * LazyListScope, so it must be called inside a lazy list's content builder such as LazyColumn. The
 * empty state and the header's edit action both invoke the same params.onCtaClick, and the login
 * state decides which texts, icons and actions are shown. A preview renders the logged-out, empty
 * case.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.views.common.PillowButton
import com.priritra.olympics.components.presentation.views.common.PillowButtonColors
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.models.UserLoggedInType

@Composable
fun FavouriteEmptyState(
    userLoggedInType: UserLoggedInType,
    emptyListVocabulary: UiLabelKey,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    hideIcon: Boolean = false,
    borderColor: Color = OlympicsResultsTheme.colors.outlinedButtonBorder,
    iconTint: Color = OlympicsResultsTheme.colors.neutral._1000,
) {
    // A logged-out user always sees the fixed not-logged-in message, so the caller's
    // emptyListVocabulary is only used for any other login type.
    val emptyVocabulary = if (userLoggedInType == UserLoggedInType.LOGGED_OUT) {
        UiLabelKey.FAV_DROPDOWN_NOT_LOGGED_TEXT
    } else {
        emptyListVocabulary
    }

    // The button label follows the same login split, so the visible button text and the
    // accessibility click label below stay in step.
    val ctaLabelVocabulary = if (userLoggedInType == UserLoggedInType.LOGGED_OUT) {
        UiLabelKey.FAV_DROPDOWN_NOT_LOGGED_CTA_LABEL
    } else {
        UiLabelKey.FAV_DROPDOWN_MANAGE_FAVOURITES_CTA_LABEL
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .padding(top = 12.dp)
            // The whole block is announced as a single button
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the icon, text and button inside, so
                // they are not focused one by one; accessibility services only get this role,
                // click action and description.
                role = Role.Button
                // The action is labelled with the translated button text and returns true to
                // report that the click was handled.
                onClick(
                    label = ServiceLocator.vocabulary.translate(
                        ctaLabelVocabulary,
                    ),
                ) {
                    onCtaClick()
                    true
                }
                // The description reads the same translated message that StyledText shows, so the
                // spoken and visible texts match.
                contentDescription = ServiceLocator.vocabulary.translate(emptyVocabulary)
            },
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Callers pass hideIcon = true to show only the message and button.
        if (!hideIcon) {
            StyledIcon(
                icon = OlympicsResultsTheme.icons.noResults,
                modifier = Modifier.size(size = 40.dp),
                color = iconTint,
            )
        }

        StyledText(
            label = emptyVocabulary,
            style = OlympicsResultsTheme.typography.bodyMedium.copy(
                color = OlympicsResultsTheme.colors.neutral._1000,
                textAlign = TextAlign.Center,
                maxLines = 2,
            ),
        )

        PillowButton(
            enabled = true,
            vocabulary = ctaLabelVocabulary,
            colors = PillowButtonColors(
                enabledBackground = OlympicsResultsTheme.colors.outlinedButtonBackground,
                enableBorderColor = borderColor,
                enableText = OlympicsResultsTheme.colors.primaryIconOrText,
            ),
            onClick = onCtaClick,
            modifier = Modifier.fillMaxWidth(),
            icon = if (userLoggedInType == UserLoggedInType.LOGGED_IN) {
                // Only LOGGED_IN gets the link icon, while the label choice above tests
                // LOGGED_OUT, so any third login type would get the manage label without an icon.
                OlympicsResultsTheme.icons.favoritesLinkIcon.asset
            } else {
                null
            },
        )
    }
}

/**
 * Uses an empty list with LOGGED_OUT, so the preview shows the not-logged-in message and button.
 */
@MultiPreview
@Composable
fun FavouritesSectionPreview() {
    LazyColumn {
        favouritesSection(
            params = FavouritesParams(
                userLoggedInType = UserLoggedInType.LOGGED_OUT,
                list = emptyList(),
                title = UiLabelKey.FAV_DROPDOWN_FAV_SPORTS_TITLE,
                emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_NO_FAV_TEAMS_TEXT,
                onCtaClick = { },
            ),
            onItemClick = { },
        )
    }
}

/**
 * Emits one header item, then either one empty-state item or one item per option. The modifier
 * parameter is applied only to the title text, not to the whole section; onAllEventsClick defaults
 * to doing nothing.
 */
fun LazyListScope.favouritesSection(
    params: FavouritesParams,
    onItemClick: (item: SelectableOption) -> Unit,
    modifier: Modifier = Modifier,
    onAllEventsClick: (item: SelectableOption) -> Unit = { },
) {
    // For example, LOGGED_IN with three options gives true; LOGGED_IN with no options gives false,
    // and the empty state's manage button is shown instead; LOGGED_OUT always gives false.
    val showEdit = (params.userLoggedInType == UserLoggedInType.LOGGED_IN) &&
        params.list.isNotEmpty()
    // The header is a normal item, so it scrolls away with the list instead of staying pinned.
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(OlympicsResultsTheme.colors.neutral._100)
                .padding(start = 24.dp, top = 8.dp, end = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            StyledText(
                modifier = modifier.semantics {
                    // Marking the title as a heading lets screen reader users jump between
                    // sections.
                    heading()
                },
                label = params.title,
                style = OlympicsResultsTheme.typography.headline.copy(
                    color = OlympicsResultsTheme.colors.neutral._1000,
                ),
            )
            if (showEdit) {
                // Clipping comes before clickable, so the ripple is bounded to the pill shape; the
                // interaction source is remembered for as long as this item stays in composition.
                Row(
                    modifier = Modifier
                        .clip(shape = OlympicsResultsTheme.shapes.applyPillButtonShape)
                        .padding(start = 4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                        ) { params.onCtaClick() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    StyledIcon(
                        icon = OlympicsResultsTheme.icons.editIcon,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    StyledText(
                        label = UiLabelKey.FAV_DROPDOWN_EDIT_FAVOURITES_CTA_LABEL,
                        style = OlympicsResultsTheme.typography.caption.copy(
                            color = OlympicsResultsTheme.colors.primaryIconOrText,
                        ),
                    )
                }
            }
        }
    }

    // The header item is emitted in both branches, so the section keeps its title even with no
    // options.
    if (params.list.isEmpty()) {
        item {
            FavouriteEmptyState(
                userLoggedInType = params.userLoggedInType,
                emptyListVocabulary = params.emptyListVocabulary,
                onCtaClick = params.onCtaClick,
                modifier = Modifier.background(OlympicsResultsTheme.colors.neutral._100),
            )
        }
    } else {
        // Options are added without keys, so Compose tracks these items by their position in the
        // list.
        for (option in params.list) {
            item {
                // onCheckboxClick ignores the value it is given and passes the captured option, so
                // onItemClick always receives the option for this row.
                FilterItem(
                    modifier = Modifier.background(OlympicsResultsTheme.colors.neutral._100),
                    selected = option.isSelected,
                    item = option,
                    onCheckboxClick = { _ -> onItemClick(option) },
                    onAllEventsClick = { onAllEventsClick(option) },
                )
            }
        }
    }
}
