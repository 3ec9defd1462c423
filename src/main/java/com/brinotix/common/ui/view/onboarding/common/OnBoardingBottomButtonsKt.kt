/*
 * Composables that lay out the bottom area of an onboarding screen. Each one is a full-width box
 * pinned to the bottom center and padded by the theme's bottom padding plus the bottom inset of
 * the system bars. The box holds a column with the caller's content and then a fixed spacer. The
 * content lambda receives the theme colors. Both read ThemeValues and LocalDensity, so they can
 * only be called from inside a composition.
 */
package com.brinotix.common.ui.view.onboarding.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.android.theme.ThemeValues
import com.android.theme.colors.OlympicColors
import com.android.translations.translatedString

/**
 * Shows the caller's content, if any, above a spacer of buttonSpacing height. With null content,
 * only the spacer and the bottom padding take up space.
 */
@Composable
fun OnBoardingBottomButtons(
    modifier: Modifier = Modifier,
    loginLabel: String = translatedString("login_skip"),
    onClick: (() -> Unit)? = null,
    content: (@Composable (colors: OlympicColors) -> Unit)? = null
) {
    val dimens = ThemeValues.dimension
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    // Density turns the system-bar inset from pixels into dp. For example, 63 px at density 2.625
    // gives 24dp.
    val density = LocalDensity.current
    // Keeps the buttons above the system bars.
    val bottomPadding = with(density) { WindowInsets.systemBars.getBottom(this).toDp() }
    // The bottom padding is the theme value plus the inset. For example, 16dp plus 24dp gives
    // 40dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimens.bottomPadding + bottomPadding),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The colors passed in are the ones resolved from ThemeValues for this composition.
            content?.invoke(colors)
            Spacer(
                modifier = Modifier.height(dimens.buttonSpacing)
            )
        }
    }
}

/**
 * Uses the same layout as OnBoardingBottomButtons and adds a line of alreadyAccountText below the
 * spacer.
 */
@Composable
fun OnBoardingButtonsWithLoginOption(
    modifier: Modifier = Modifier,
    loginLabel: String = translatedString("reg_wall_login"),
    alreadyAccountText: String = translatedString("reg_wall_already_account"),
    onClick: (() -> Unit)? = null,
    content: (@Composable (colors: OlympicColors) -> Unit)? = null
) {
    val dimens = ThemeValues.dimension
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography
    val density = LocalDensity.current
    // Keeps the buttons above the system bars.
    val bottomPadding = with(density) { WindowInsets.systemBars.getBottom(this).toDp() }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimens.bottomPadding + bottomPadding),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content?.invoke(colors)
            Spacer(
                modifier = Modifier.height(dimens.buttonSpacing)
            )
            // fillMaxWidth followed by wrapContentSize(Alignment.Center) centers the measured row
            // contents within the full width, so the text is centered even though the arrangement
            // is Start.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Drawn with the theme's button typography and olympicColor79.
                Text(
                    text = alreadyAccountText,
                    style = typography.button,
                    color = colors.olympicColor79,
                )
            }
        }
    }
}
