/*
 * Shows an onboarding step where the user picks favourites: a title, a list of favourites and all
 * items, and a continue button pinned to the bottom. The function keeps no data of its own apart
 * from a remembered scroll state. The lists, query and step come from the caller, and every tap,
 * query change and dismissal goes back through a callback. The top bar shows back only when the
 * step allows it and always offers skip. The subtitle is handed to the scaffold as its error
 * message.
 */
package com.brinotix.common.ui.view.favourites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.elements.BottomGradient
import com.android.componentscore.base.bottomSafeAreaHeight
import com.android.componentscore.common.OnboardingNavBarHost
import com.android.componentscore.items.favorites.FavoriteItem
import com.android.theme.ThemeValues
import com.brinotix.common.ui.components.MainScaffold
import com.brinotix.common.ui.view.favoritesProfile.FavoriteContent
import com.brinotix.common.ui.view.onboarding.checkemail.onCloseOnboardingDialogModel

/**
 * `favourites` fills the list's filtered section. `allItems` goes both to the list and to the
 * caller's `allItemsContent` slot, which decides how those rows are drawn. With the empty
 * defaults, only the title, search and button remain.
 */
@Composable
fun FavouritesScreen(
    modifier: Modifier = Modifier,
    favourites: List<FavoriteItem> = emptyList(),
    allItems: List<FavoriteItem> = emptyList(),
    step: OnBoardingStep,
    searchQuery: String,
    title: String,
    favTitle: String,
    allTitle: String,
    searchPlaceholder: String,
    mainButton: String,
    secondaryButton:String,
    onSearchQueryChanged: (String) -> Unit,
    showTopBar: Boolean? = false,
    subtitle: String? = null,
    onErrorDialogDismiss: () -> Unit,
    onFavouriteClick: (FavoriteItem) -> Unit,
    onContinueButtonClick: () -> Unit,
    onSkipButtonClick: () -> Unit,
    showSearch: Boolean = true,
    allItemsContent: (LazyListScope.(List<FavoriteItem>) -> Unit),
) {
    val color = ThemeValues.colors
    // It is remembered across recompositions and handed only to the nav bar host. The scaffold
    // content here is built with `scrollable = false`.
    val scrollState = rememberScrollState()
    // This is read from a shared top-level value, so every screen that reads it gets the same
    // dialog model.
    val dialogModel = onCloseOnboardingDialogModel

    // `bottomInsetsIgnored` is true, so the bottom space is added by hand. The list's bottom
    // padding is the theme's content padding plus `bottomSafeAreaHeight()`, which leaves room
    // under the pinned button.
    MainScaffold(
        modifier = modifier,
            showTopBar,
        errorMessage = subtitle, topBar = {
            OnboardingNavBarHost(
                showBackButton = step.canGoBack,
                showSkipButton = true,
                scrollState = scrollState,
                skipButtonText = secondaryButton,
                onSkipClick = onSkipButtonClick
            )
        },
        backgroundColor = color.screenBackground,
        onOkClick = onErrorDialogDismiss,
        dialogItem = dialogModel,
        bottomInsetsIgnored = true,
        scrollable = false,
        content = {
        val dimen = ThemeValues.dimension
        val typography = ThemeValues.typography
        val themeColors = ThemeValues.colors
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // `FavoriteContent` below never shows a loading state and keeps its header out of the
            // list. Its alphabet scroll follows `showSearch`.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only horizontal padding is set, matching the horizontal padding the button uses.
                Text(
                    modifier = Modifier.padding(
                        horizontal = dimen.horizontalPadding
                    ),
                    text = title,
                    style = typography.titleText,
                    color = themeColors.primaryTextColor
                )
                // The favourites come first under their own title; the caller's slot renders allItems.
                FavoriteContent(
                    suggestedLabel = favTitle,
                    itemsLabel = allTitle,
                    searchQuery = searchQuery,
                    onSearchQueryChanged = onSearchQueryChanged,
                    searchHint = searchPlaceholder,
                    showAlphabetScroll = showSearch,
                    contentPadding = PaddingValues(
                        bottom = dimen.contentBottomPadding + bottomSafeAreaHeight()
                    ),
                    loading = false,
                    listContent = {
                        allItemsContent(allItems)
                    },
                    filteredList = favourites,
                    allItems = allItems,
                    onItemClick = onFavouriteClick,
                    headerInList = false
                )
            }

            // It is drawn after the column and before the button, so in the `Box` it covers the
            // bottom of the list but stays under the button.
            BottomGradient(modifier = Modifier.align(Alignment.BottomCenter))

            // Modifier order sets the size. The width cap applies before the padding, so the
            // padding eats into the cap. `fillMaxWidth` then fills what is left, and the gradient
            // paints only that inner area. For example, with a cap of 400 and horizontal padding
            // of 16, the button is at most 368 wide. The button is always enabled.
            OlympicButton(
                modifier = Modifier
                    .widthIn(max = dimen.maxButtonWidth)
                    .padding(bottom = dimen.buttonBottomPadding)
                    .padding(horizontal = dimen.horizontalPadding)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .buttonGradientBackground(),
                text = mainButton,
                enabled = true,
                colors = color.primaryGradientButtonColors(),
                onClick = onContinueButtonClick
            )
        }
    })
}
