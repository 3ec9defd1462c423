package com.android.componentscore.base.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.android.componentscore.base.buttons.onDebounceClick
import com.android.theme.colors.OlympicColors
import com.android.theme.ThemeValues

/**
 * Full-width button for a login provider, with an optional leading icon
 * placed before the description text.
 *
 * @param modifier Passed on by the view layer.
 * @param text Description text placed next to the icon.
 * @param icon Icon for this provider type. Optional.
 * @param tint Tint applied to the icon.
 * @param colorScheme Colors used for the button container and the text.
 * @param onClick Provide to respond to button tap.
 */
@Composable
fun LoginProviderButton(
    modifier  : Modifier      = Modifier,
    text      : String,
    @DrawableRes icon      : Int? = null,
    tint      : Color  = Color.Unspecified,
    colorScheme: OlympicColors,
    onClick   : () -> Unit
) {
    // The click handler is wrapped by onDebounceClick, so rapid repeated taps are filtered before
    // reaching onClick. The button is always enabled, and the height is a minimum only, so larger
    // text can grow it.
    Button(
        onClick                 = onDebounceClick(onClick),
        modifier                = modifier
            .fillMaxWidth()
            .heightIn(min = ThemeValues.dimension.buttonMinHeight),
        colors                  = ButtonDefaults.buttonColors(
            containerColor           = colorScheme.buttonBackground,
        ),
        enabled                 = true,
        shape                   = RoundedCornerShape(ThemeValues.dimension.buttonCornerRadius),
        elevation               = ButtonDefaults.buttonElevation(),
        contentPadding          = PaddingValues(
            horizontal = ThemeValues.dimension.horizontalPadding,
        )
    ) {
        // The row fills the button width with Start arrangement, so the icon and text sit at the
        // leading edge instead of being centred as Button content usually is.
        Row (
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon nothing is drawn and the text starts at the padding edge; no empty
            // gap is reserved.
            icon?.let {
                // The content description is null because the text beside it already names the
                // provider, so screen readers do not announce the icon twice.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = ThemeValues.dimension.smallSpacing
                    ),
                    tint = tint
                )
            }
            // The text color comes from colorScheme, not the button's content color, so the
            // palette must give readable contrast against its own container color.
            Text(
                text = text,
                color = colorScheme.textPrimary,
                style = ThemeValues.typography.buttonLabel()
            )
        }
    }
}
