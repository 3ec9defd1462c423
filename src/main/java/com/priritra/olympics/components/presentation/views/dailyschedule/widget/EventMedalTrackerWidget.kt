/*
 * Shows the event medal tracker widget for the daily schedule. It gets an
 * EventMedalTrackerViewModel keyed by the event id, hands it the interaction callback once, and
 * lets BaseScreen pick the loading, failure or content view from the view model's state. The
 * content is either a games-over view or two info boxes above a favourites section. Taps become
 * EventMedalTrackerAction values that go to the view model's onAction. The only local state is the
 * expand flag in FavouriteSection, which both favourite lists and the show-more toggle share.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.injection.eventIdKey
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.composables.conditionalBackgroundGradient
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerAction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.FavoriteSectionUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.InfoBoxUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.TrackerEvent
import com.priritra.olympics.components.presentation.views.common.filterscreen.panel.FavouriteEmptyState
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.components.GamesOverView
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.components.InfoBox
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.components.NocFavouriteSection
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.components.ShowMore
import com.priritra.olympics.components.presentation.views.dailyschedule.widget.components.SportFavouriteSection
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.EventMedalTrackerViewModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources
import com.priritra.olympics.results.models.UserLoggedInType

/**
 * Stacks the live-events and medals info boxes above the favourites section and passes every
 * favourites action straight to onAction unchanged.
 */
@Composable
internal fun EventMedalTrackerContent(
    uiModel: EventMedalTrackerUiModel,
    onAction: (EventMedalTrackerAction) -> Unit,
) {
    Column {
        InfoBoxesSection(uiModel.liveEventsInfoBox, uiModel.medalsInfoBox)
        FavouriteSection(uiModel.favoriteSection, onAction)
    }
}

@Composable
private fun InfoBoxesSection(
    leftInfoBox: InfoBoxUiModel?,
    rightInfoBox: InfoBoxUiModel?
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the boxes using
    // fillMaxHeight share one height, and weight(1f) splits the free width equally between the
    // boxes that are present.
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null box is skipped rather than drawn empty, so the other box takes all the weighted
        // width; with both null, only the divider is left.
        leftInfoBox?.let { infoBox ->
            InfoBox(
                icon = infoBox.iconAsset,
                title = infoBox.title,
                value = infoBox.value,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
        // The divider is drawn even when one or both boxes are null, so it can end up alone at one
        // edge of the row.
        VerticalDivider(
            modifier = Modifier.height(32.dp),
            color = OlympicsResultsTheme.colors.neutral._300
        )
        rightInfoBox?.let { infoBox ->
            InfoBox(
                icon = infoBox.iconAsset,
                title = infoBox.title,
                value = infoBox.value,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
    }
}

@Composable
private fun FavouriteSection(
    favouriteUiModel: FavoriteSectionUiModel,
    onAction: (EventMedalTrackerAction) -> Unit,
) {
    // With remember, the expand flag resets to collapsed when this section leaves composition; it
    // is not saved across configuration changes. NocFavouriteSection, SportFavouriteSection and
    // ShowMore all read this one flag, so the two lists always expand together.
    var showAll by remember { mutableStateOf(false) }

    // The empty state shows when the user is logged out, or logged in with no NOCs and no
    // disciplines. For example, logged in with zero NOCs and two disciplines goes to the else
    // branch, so an empty NOC list is still passed to NocFavouriteSection.
    if (!favouriteUiModel.isLoggedIn || (favouriteUiModel.nocs.isEmpty() && favouriteUiModel.disciplines.isEmpty())) {
        // The same isLoggedIn check picks the illustration type and the call-to-action. A
        // logged-in user is sent to manage favourites, and a logged-out user is sent to log in or
        // register.
        FavouriteEmptyState(
            userLoggedInType = if (favouriteUiModel.isLoggedIn) UserLoggedInType.LOGGED_IN else UserLoggedInType.LOGGED_OUT,
            emptyListVocabulary = UiLabelKey.FAV_DROPDOWN_NO_FAV_GENERIC_TEXT,
            onCtaClick = {
                if (favouriteUiModel.isLoggedIn) {
                    onAction(EventMedalTrackerAction.ManageFavoritesTapAction)
                } else {
                    onAction(EventMedalTrackerAction.LogInRegisterTapAction)
                }
            },
        )
    } else {
        // Both the NOC and sport sections send their edit taps to the same
        // ManageFavoritesTapAction. Item taps carry the tapped item inside the action.
        NocFavouriteSection(
            nocs = favouriteUiModel.nocs,
            isExpanded = showAll,
            onNocClick = { onAction(EventMedalTrackerAction.OrganisationTapAction(it)) },
            onEditClick = { onAction(EventMedalTrackerAction.ManageFavoritesTapAction) }
        )
        SportFavouriteSection(
            disciplines = favouriteUiModel.disciplines,
            isExpanded = showAll,
            onDisciplineClick = { onAction(EventMedalTrackerAction.DisciplineTapAction(it)) },
            onEditClick = { onAction(EventMedalTrackerAction.ManageFavoritesTapAction) }
        )
        // The toggle only appears when the model asks for it. Tapping it flips the shared flag,
        // which recomposes both lists at once.
        if (favouriteUiModel.displayShowMore)
            ShowMore(
                isExpanded = showAll,
                onClick = { showAll = !showAll }
            )
    }
}

/**
 * The whole row is clickable with no ripple and is announced as a switch, so tapping the title
 * does the same as tapping the arrow button.
 */
@Composable
internal fun EventMedalTrackerHeader(
    onClick: () -> Unit
) {
    // The interaction source is remembered so that clickable gets the same instance on every
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null, // No visual feedback on click
            role = Role.Switch,
            onClick = { onClick() }
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(
            label = UiLabelKey.EVENT_MEDAL_TRACKER_TITLE,
            style = OlympicsResultsTheme.typography.sectionTitle
        )

        StyledIconButton(
            icon = OlympicsResultsTheme.icons.arrowDown,
            tint = OlympicsResultsTheme.colors.primaryIconOrText,
            onClick = { onClick() }
        )
    }
}

/**
 * Widget composable that displays the medal tracker content or a failure view.
 * Integrates with EventMedalTrackerViewModel and uses BaseScreen for state management.
 *
 * @param eventId The ID of the event to display medal tracking data for
 * @param gamesOver Whether the Olympic games are over
 * @param onInteraction Callback for handling user interactions
 */
@Composable
fun EventMedalTrackerWidget(
    eventId: Long,
    gamesOver: Boolean,
    onInteraction: (TrackerEvent) -> Unit

) {
    // Create ViewModel with eventId extra parameter
    val viewModel = viewModel<EventMedalTrackerViewModel>(
        factory = ServiceLocator.getNavigator().getFactory(EventMedalTrackerViewModel::class.java),
        extras = withExtra(eventIdKey, eventId) ?: CreationExtras.Empty
    )

    // The Unit key makes this run once each time the widget enters composition. If a caller later
    // passes a different onInteraction lambda, the view model keeps the first one.
    LaunchedEffect(Unit) {
        viewModel.setInteractionListener(onInteraction)
    }

    // BaseScreen picks the view from the view model state. On failure, the theme's failure screen
    // gets the exception and a retry callback that calls viewModel.retry.
    BaseScreen(
        viewModel = viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = {
            OlympicsResultsTheme.views.failureScreen(
                FailureViewExtras(olympicsException = it) { viewModel.retry() }
            )
        }
    ) { state ->

        Box(
            modifier = Modifier
                .conditionalBackgroundGradient(gamesOver),
            contentAlignment = Alignment.TopStart
        ) {
            // The gamesOver parameter only controls the background gradient and this illustration.
            // Whether the games-over view or the tracker content is shown depends on
            // state.isGamesOver below, so the two flags can disagree.
            if (gamesOver) {
                // The image is pinned to the top-right corner at a fixed 160 by 154 dp, and
                // FillBounds stretches it to that size without keeping its aspect ratio. It is
                // placed before the Column, so the text and controls are drawn on top of it.
                Image(
                    painter = painterResource(id = AppResources.ContextualIconRes.gamesOverIllustration),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .width(160.dp)
                        .height(154.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                // The header and the games-over view both send GoToScheduleTapAction, so either
                // one leads to the same place.
                EventMedalTrackerHeader(
                    onClick = { viewModel.onAction(EventMedalTrackerAction.GoToScheduleTapAction) }
                )
                // When the games are over, this branch replaces the info boxes and favourites
                // completely. Otherwise the whole state object is passed as the content model, and
                // actions go through a reference to the view model's onAction.
                if (state.isGamesOver)
                    GamesOverView(
                        onClick = { viewModel.onAction(EventMedalTrackerAction.GoToScheduleTapAction) }
                    )
                else
                    EventMedalTrackerContent(
                        uiModel = state,

                        onAction = viewModel::onAction
                    )
            }
        }
    }
}

@MultiPreview
@Composable
private fun EventMedalTrackerWidgetPreview() {
    OlympicsResultsTheme {
    }
}
