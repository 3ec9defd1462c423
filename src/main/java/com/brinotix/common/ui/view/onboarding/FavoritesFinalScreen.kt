/*
 * Shows the last favourites step of onboarding. The favourites overview sits inside a scaffold
 * with an empty top bar, and a single button sits in the footer. Both actions go to the
 * Hilt-provided view model. When the screen enters composition it asks the view model to record a
 * screen view. A button click asks the view model to work out the next onboarding step and
 * navigate there.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.favourites.FavoritesOverviewScreen

@Composable
fun FavoritesFinalScreen(
    viewModel: FavouritesFinalViewModel = hiltViewModel(),
) {

    // Keying on Unit runs the effect once each time the screen enters composition, not on every
    // recomposition, so the screen view is not tracked repeatedly.
    LaunchedEffect(Unit) {
        viewModel.trackFavouritesFinal()
    }

    // In the footer, padding is applied before fillMaxWidth, so the button fills only the width
    // left inside the horizontal padding, up to maxButtonWidth. The click lambda is remembered
    // with viewModel as its key, so the button gets the same lambda instance until the view model
    // changes.
    MainScaffold(
        topBar = {},
        backgroundColor = ThemeValues.colors.backgroundColor,
        content = { FavoritesOverviewScreen() },
        footer = {
            val bottomBarModifier = Modifier
                .widthIn(
                    max = ThemeValues.dimension.maxButtonWidth
                )
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = ThemeValues.dimension.buttonBottomPadding,
                )
                .padding(
                    horizontal = ThemeValues.dimension.horizontalPadding,
                    vertical = 0.dp
                )
                .fillMaxWidth()
                .buttonGradientBackground()

            OlympicButton(
                modifier = bottomBarModifier,
                text = translatedString("welcome_button"),
                colors = ThemeValues.colors.primaryButtonColors(),
                enabled = true,
                onClick = remember(viewModel) {
                    { viewModel.navigateToNextStep() }
                }
            )
        },
    )
}

@Preview
@Composable
private fun FavoritesFinalScreenPreview() {
    FavoritesFinalScreen()
}
