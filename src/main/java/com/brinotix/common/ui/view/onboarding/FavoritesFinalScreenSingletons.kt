/*
 * Keeps two composable lambdas as stored values. One draws nothing. The other draws a
 * screen-filling column with an illustration chosen by dark or light mode, a translated title and
 * a translated body text. Both lambdas are composable, so they can only be invoked inside a
 * composition, where the theme and app mode values they read are available.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources
import com.android.theme.LocalAppMode
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * As an object, each lambda is created once and every caller reuses the same instance.
 */
object FavoritesFinalScreenSingletons {
    /**
     * Emits no UI when invoked.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * The outer column fills the screen with no padding. The inner column adds horizontal
     * contentPadding and centres its children horizontally.
     */
    val finalScreenContent: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The theme values are read once in this block and shared by the image and both texts
            // below.
            val spacing = ThemeValues.dimension
            val typography = ThemeValues.typography
            val colors = ThemeValues.colors
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = spacing.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Pick the illustration matching the current dark/light mode
                val drawables =
                    if (LocalAppMode.current.isDark) {
                        ScoreResources.Drawables.finalScreenImageDark
                    } else {
                        ScoreResources.Drawables.finalScreenImageLight
                    }
                // The width is fixed at 140dp and FillWidth scales the image to that width. The
                // 156dp top padding pushes it down from the top of the column.
                Image(
                    painter = painterResource(id = drawables),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .width(140.dp)
                            .padding(top = 156.dp),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter,
                )

                // The title sits contentPadding below the image, with paddingSmall on both sides.
                Text(
                    text =
                        translatedString(
                            "select_favorites_end_title",
                        ),
                    modifier =
                        Modifier
                            .padding(
                                start = spacing.paddingSmall,
                                top = spacing.contentPadding,
                                end = spacing.paddingSmall,
                            ),
                    color = colors.titleText,
                    textAlign = TextAlign.Center,
                    style = typography.titleText,
                )

                // The body text gets paddingSmall above and below but no horizontal padding,
                // unlike the title.
                Text(
                    text =
                        translatedString(
                            "select_favorites_end_body",
                        ),
                    modifier =
                        Modifier
                            .padding(
                                vertical = spacing.paddingSmall,
                            ),
                    color = colors.bodyText,
                    textAlign = TextAlign.Center,
                    style = typography.body,
                )

            }
        }
    }
}
