/*
 * Renders the event and medal tracker inside a gradient background, feeding
 * EventMedalTrackerContent a model built entirely from literal values rather than from a view
 * model. The model describes two info boxes and a favorites section. Every action the content
 * emits is discarded, so nothing here changes state or depends on call order.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.FavoriteItemUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.FavoriteSectionUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.InfoBoxUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources

@Composable
fun EventMedalTrackerWidgetContent() {
    // Theme colors are read once here and reused for both gradient stops.
    val colors = OlympicsResultsTheme.colors
    // The vertical gradient runs from the primary 400 shade at the top to the neutral 150 shade at
    // the bottom, behind 24dp of padding above and below the content.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colors.primary_P_E._400,
                        colors.neutral._150,
                    ),
                ),
            )
            .padding(vertical = 24.dp),
    ) {
        // The model has isGamesOver set to false, a logged-in favorites section holding one NOC
        // and one discipline, and displayShowMore set to true. onAction is a no-op, so taps inside
        // the content have no effect.
        EventMedalTrackerContent(
            uiModel = EventMedalTrackerUiModel(
                isGamesOver = false,
                liveEventsInfoBox = InfoBoxUiModel(
                    title = UiLabelKey.DAILY_SCHEDULE_NOW,
                    value = "5 events",
                    iconAsset = AppResources.Drawable.CONTEXTUAL_ICON_CURLING,
                ),
                medalsInfoBox = InfoBoxUiModel(
                    title = UiLabelKey.DAILY_SCHEDULE_NOW,
                    value = "5 events",
                    iconAsset = AppResources.Drawable.CONTEXTUAL_ICON_SKATEBOARDING,
                ),
                favoriteSection = FavoriteSectionUiModel(
                    isLoggedIn = true,
                    nocs = listOf(
                        FavoriteItemUiModel(
                            code = "USA",
                            iconUrl = "https://assets.example/flags/flag-1.png",
                            name = "United States",
                        )
                    ),
                    disciplines = listOf(
                        FavoriteItemUiModel(
                            code = "swimming",
                            iconUrl = "https://assets.example/pictograms/swimming.svg",
                            name = "Swimming",
                        )
                    ),
                    displayShowMore = true,
                ),
            ),
            onAction = {},
        )
    }
}
