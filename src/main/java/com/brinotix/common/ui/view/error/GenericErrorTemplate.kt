/*
 * Draws a full-screen error page as one vertical column: an image, a title, a description and a
 * single button at the bottom. The isConnectionLost flag picks the connection-lost or the general
 * translation keys for all three texts. The level decides whether the column scrolls on its own,
 * and the button's bottom padding adds the system bar inset so it stays clear of the navigation
 * bar.
 */
package com.brinotix.common.ui.view.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.buttons.buttonGradientBackground
import com.android.componentscore.base.buttons.OlympicButton
import com.android.coreui.model.NestingLevel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * Renders the general error variant at the outside nesting level, so the column scrolls and the
 * general strings are shown.
 */
@Preview
@Composable
fun GenericErrorPreview() {
    GenericErrorTemplate(level = NestingLevel.OutsideLevel)
}

/**
 * onClick is passed straight to the button, and by default it does nothing; isConnectionLost
 * defaults to the general error texts.
 */
@Composable
fun GenericErrorTemplate(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    level: NestingLevel = NestingLevel.OutsideLevel,
    isConnectionLost: Boolean = false
) {
    // Theme values are read once here, and every spacing, text style and color below comes from
    // them.
    val dimens = ThemeValues.dimension
    val typography = ThemeValues.typography
    val colors = ThemeValues.colors

    Column(
        modifier = Modifier
            .background(colors.olympicColor34)
            .padding(start = dimens.spacingMedium, end = dimens.spacingMedium)
            .fillMaxSize()
            .run {
                // When the page sits inside a selected tab it gets no scroll state of its own;
                // otherwise a new scroll state is remembered and the column scrolls vertically.
                if (level.insideTabSelected) {
                    this
                } else {
                    verticalScroll(rememberScrollState())
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is capped at 140 by 140 dp and centred, even though the column aligns its
        // other children to the start.
        Image(
            painterResource(id = ThemeValues.icons.genericErrorImage()),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimens.paddingExtraLarge)
                .sizeIn(maxWidth = 140.dp, maxHeight = 140.dp)
                .align(Alignment.CenterHorizontally),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )

        // Both texts span the full width and are centred, so their alignment does not depend on
        // the column's start alignment.
        Text(
            text = if (isConnectionLost) translatedString("connection_lost_title") else translatedString("general_error_title"),
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = dimens.spacingLarge),
            color = colors.olympicColor24,
            textAlign = TextAlign.Center,
            style = typography.headlineMedium
        )
        Text(
            text = if (isConnectionLost) translatedString("connection_lost_description") else translatedString("general_error_description"),
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacingSmall,
                    vertical = dimens.spacingSmall
                ),
            color = colors.olympicColor69,
            textAlign = TextAlign.Center,
            style = typography.bodyStyle
        )

        // The weighted spacer takes whatever height is left over, which pushes the button toward
        // the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Bottom padding is the system bar bottom inset converted to dp, plus spacingMedium. For
        // example, a 48 px inset at density 2 becomes 24 dp, so the gap is 24 dp plus
        // spacingMedium.
        OlympicButton(
            modifier = modifier
                .fillMaxWidth()
                .semantics(
                    mergeDescendants = false,
                    properties = {
                        role = Role.Button
                    }
                )
                .padding(bottom = with(LocalDensity.current) { WindowInsets.systemBars.getBottom(this).toDp() } + dimens.spacingMedium)
                .buttonGradientBackground(),
            text = if (isConnectionLost) translatedString("connection_lost_button") else translatedString("general_error_button"),
            enabled = true,
            colors = colors.primaryGradientButtonColors(),
            onClick = onClick
        )
    }
}
