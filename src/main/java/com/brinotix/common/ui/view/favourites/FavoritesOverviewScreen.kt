/*
 * Shows the favourites already picked during onboarding, grouped by kind, with a button to confirm
 * them and a tappable title. FavoritesOverviewScreen reads one state object from
 * FavouritesViewModel and passes each of its lists to FavouriteCarouselMobileContent. That
 * function lays the cards out in a horizontal lazy row and draws each one through
 * FavouriteCarouselItem. Both click handlers are objects built around the view model, so what a
 * click does is decided outside these composables. FavouriteCarouselItem is public and takes an
 * isTablet flag, but this screen always passes false.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.componentscore.items.favorites.FavoriteItemImage
import com.android.componentscore.items.favorites.configurableImage
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.favourites.viewmodel.FavouritesViewModel

/**
 * The onboarding overview of the chosen favourites (countries, sports and, when the config enables
 * them, athletes), each kind in its own carousel. Confirming ends the favourites steps; the title
 * opens the profile's favourites to change them.
 */
@Composable
fun FavoritesOverviewScreen(
    viewModel: FavouritesViewModel = hiltViewModel(),
) {
    // Reading state through the delegate subscribes this composable, so each new state object from
    // the view model recomposes the screen, including the loading flag given to the scaffold.
    val state by viewModel.getState
    val dimen = ThemeValues.dimension
    // Keyed on viewModel, remember builds the reference object and its forwarding lambda once per
    // view model, so the footer button keeps the same onClick across recompositions; each click
    // calls the object's invoke operator.
    val onConfirm: () -> Unit = remember(viewModel) { ConfirmButtonClickReference(viewModel).let { { it() } } }
    // The title handler follows the same pattern: a new view model instance gives a new handler,
    // and otherwise the remembered one is reused.
    val onEdit: () -> Unit = remember(viewModel) { NavigateToSettingsReference(viewModel).let { { it() } } }

    MainScaffold(
        isLoading = state.isLoading,
        topBar = { OnboardingNavBarHost(showBackButton = OnBoardingStep.FavouriteOverview.canGoBack) },
        backgroundColor = ThemeValues.colors.screenBackground,
        bottomInsetsIgnored = true,
        content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Because clickable comes after fillMaxWidth and before padding, the full width,
                // horizontal padding included, responds to taps.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onEdit)
                        .padding(horizontal = dimen.horizontalPadding),
                    text = translatedString("profile_favorites_title"),
                    style = ThemeValues.typography.titleText,
                    color = ThemeValues.colors.primaryTextColor,
                )
                // The carousels always appear in this order: countries, sports, then athletes. A
                // kind with no items adds neither a label nor a row.
                FavouriteCarouselMobileContent(translatedString("profile_favorites_nocs_favorited"), state.teamFavItems)
                FavouriteCarouselMobileContent(translatedString("profile_favorites_disciplines_favorited"), state.sportFavItems)
                // The athletes row needs both this flag and a non-empty list; while the flag is
                // off, athlete favourites in the state are never drawn here.
                if (state.isAthleteEnabled) {
                    FavouriteCarouselMobileContent(translatedString("profile_favorites_athletes_favorited"), state.athletesFavItems)
                }
            }
        },
        footer = {
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = dimen.maxButtonWidth)
                    .padding(bottom = dimen.buttonBottomPadding)
                    .padding(horizontal = dimen.horizontalPadding)
                    .fillMaxWidth()
                    .buttonGradientBackground(),
                text = translatedString("welcome_button"),
                enabled = true,
                colors = ThemeValues.colors.primaryGradientButtonColors(),
                onClick = onConfirm,
            )
        },
    )
}

/** One kind of favourites under its label, as a row of fixed-width cards; an empty kind draws nothing. */
@Composable
private fun FavouriteCarouselMobileContent(label: String, items: List<FavoriteItem>) {
    // Returning before the label keeps the header and the row together, so a label is drawn only
    // when at least one card follows it.
    if (items.isEmpty()) return
    val dimen = ThemeValues.dimension
    Text(
        modifier = Modifier.padding(
            start = dimen.horizontalPadding,
            top = dimen.headerTopPadding,
            bottom = dimen.labelVerticalPadding,
        ),
        text = label,
        style = ThemeValues.typography.labelStyle(),
        color = ThemeValues.colors.labelTextColor,
    )
    // Only cards near the visible area are composed. The content padding lines the first and last
    // card up with the screen padding while still letting the row scroll to the edge.
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimen.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimen.spacingSmall),
    ) {
        // Cards are addressed by index with no key, so when the order changes, each position is
        // treated as new content rather than as a moved card.
        items(items.size) { index ->
            Box(modifier = Modifier.width(121.dp)) {
                // The 121 dp box fixes each card's width and the card fills it; isTablet is false
                // here, so the image keeps the template's base size.
                FavouriteCarouselItem(items[index], false)
            }
        }
    }
}

/** A favourite's card: its image above its name; on a tablet the image is drawn half as large again. */
@Composable
fun FavouriteCarouselItem(item: FavoriteItem, isTablet: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // configurableImage yields two parts, the URL and the builder that configures loading it,
        // and the two are passed to the image together.
        val (imageUrl, imageBuilder) = item.configurableImage
        // Only athletes get a circular image. On a tablet the size is multiplied by 1.5, so a
        // template size of 80 becomes 120; otherwise the size is used unchanged.
        FavoriteItemImage(
            imageUrl = imageUrl,
            imageBuilder = imageBuilder,
            hasBorder = item.template.withBorder,
            hasShadow = item.template.withShadow,
            imageSize = if (isTablet) item.template.size * 1.5f else item.template.size,
            isCircle = item is FavoriteItem.Athlete,
            isTinted = item.template.shouldTintIcons,
        )
        // Names wrap to at most two lines and any text beyond that is cut off, so every card in a
        // row keeps a bounded height.
        Text(
            modifier = Modifier.padding(top = ThemeValues.dimension.spacingSmall),
            text = item.name,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = ThemeValues.typography.nameStyle(),
            color = ThemeValues.colors.primaryTextColor,
        )
    }
}
