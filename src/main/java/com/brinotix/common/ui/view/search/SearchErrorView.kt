/*
 * Renders full-screen search error placeholders: an image, a centred title and description, and an
 * optional slot below them. NoSearchResult and TimeOutSearchResult both delegate to the private
 * SearchErrorView, passing two drawables and two translation keys. TimeOutSearchResult also fills
 * the slot with a reload button. Its three text keys come from helpers that check only whether the
 * given ScreenState is Ready.
 */
package com.brinotix.common.ui.view.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.android.componentscore.ScoreResources
import com.android.componentscore.base.buttons.OlympicButton
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.theme.LocalAppMode
import com.android.theme.ThemeValues
import com.android.translations.translatedString
import com.brinotix.common.ui.viewmodel.ScreenState

@Composable
fun NoSearchResult(modifier: Modifier = Modifier) {

    // Drawables are passed by position, so the dark drawable goes into the first image parameter,
    // which SearchErrorView shows when the app mode is dark.
    SearchErrorView(
        modifier,
        ScoreResources.Drawables.noResultsImageDark,
        ScoreResources.Drawables.noResultsImageLight,
        "search_no_results_title",
        "search_no_results_description"
    )
}

/**
 * title and description are translation keys, resolved with translatedString during composition.
 * content is drawn last, under the description, and nothing is added when it is null.
 */
@Composable
private fun SearchErrorView(
    modifier: Modifier,
    light: Int,
    dark: Int,
    title: String,
    description: String,
    content: @Composable (() -> Unit)? = null
) {
    val colors = ThemeValues.colors
    val dimensions = ThemeValues.dimension
    val typography = ThemeValues.typography
    // background comes before padding in the modifier chain, so the colour also fills the
    // horizontal padding while the children stay inset.
    Column(
        modifier = modifier
            .background(colors.appColor34)
            .padding(
                start = dimensions.horizontalPadding,
                end = dimensions.horizontalPadding
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first drawable parameter is used when LocalAppMode.current.isDark is true and the
        // second otherwise. Only the image is centred horizontally, because the column itself
        // aligns children to the start.
        Image(

            painter = painterResource(id = if (LocalAppMode.current.isDark) light else dark),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensions.spacingLarge)
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        // fillMaxWidth is needed for TextAlign.Center to centre the text across the column, since
        // the column's horizontalAlignment is Start.
        Text(
            translatedString(title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.titleTopPadding),
            color = colors.appColor24,
            textAlign = TextAlign.Center,
            style = typography.titleStyle,
        )
        Text(
            translatedString(description),
            modifier = Modifier.fillMaxWidth(),
            color = colors.appColor69,
            textAlign = TextAlign.Center,
            style = typography.descriptionStyle(),
        )

        // The optional slot is placed after both texts, so any supplied content appears at the
        // bottom of the column.
        content?.invoke()
    }

}

@Composable
fun TimeOutSearchResult(
    modifier: Modifier = Modifier,
    searchError: ScreenState,
    onReload: () -> Unit
) {
    // The title, subtitle and button text are all derived from the same searchError, so they
    // always describe the same case.
    SearchErrorView(
        modifier,
        ScoreResources.Drawables.timeoutImageDark,
        ScoreResources.Drawables.timeoutImageLight,
        titleKey(searchError),
        subtitleKey(searchError),
        content = {
            val colors = ThemeValues.colors
            val dimensions = ThemeValues.dimension
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The button is always enabled, and each click calls onReload directly.
                OlympicButton(
                    Modifier
                        .wrapContentWidth()
                        .padding(top = dimensions.spacingLarge)
                        .buttonGradientBackground(),
                    text = translatedString(searchButtonTitleKey(searchError)),
                    enabled = true,
                    colors = colors.primaryGradientButtonColors(),
                    onClick = onReload
                )
            }
        })
}

/**
 * A Ready state selects the timed-out key. Any other ScreenState selects the no-connection key,
 * and subtitleKey and titleKey below follow the same split.
 */
private fun searchButtonTitleKey(searchError: ScreenState) = if (searchError is ScreenState.Ready) {
    "search_timed_out_button_title"
} else {
    "search_no_connection_button_title"
}

private fun subtitleKey(searchError: ScreenState) = if (searchError is ScreenState.Ready) {
    "search_timed_out_description"
} else {
    "search_no_connection_description"
}

private fun titleKey(searchError: ScreenState) = if (searchError is ScreenState.Ready) {
    "search_timed_out_title"
} else {
    "search_no_connection_title"
}
