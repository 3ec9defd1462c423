/*
 * Draws a round 40 dp back button whose click goes through the shared back trigger, plus a preview
 * of it. The click ripple is unbounded, with a radius of half the theme size, and the icon's
 * description comes from the translation lookup.
 */
package com.android.componentscore.base.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources.Drawables
import com.android.componentscore.base.behaviour.rememberBackClickTrigger
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun BackButton(
    modifier: Modifier = Modifier
) {
    // A click dispatches a system back press, so enabled back callbacks handle it first, falling
    // back to the default back action.
    val trigger = rememberBackClickTrigger()
    // Remembered so that the same interaction source feeds the ripple across recompositions.
    val interaction = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(color =  ThemeValues.colors.background)
            .clickable(
                interactionSource = interaction,
                indication = ripple(
                    bounded = false,
                    radius = ThemeValues.dimension.size / 2,
                ),
                role = Role.Button,
                onClick = { trigger() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Tinted with the theme colour, so the drawable's own colours are replaced.
        Icon(
            painter = painterResource(id = Drawables.goBack),
            contentDescription = translatedString("go_back"),
            tint = ThemeValues.colors.iconTint
        )
    }
}

@Preview
@Composable
fun F2FBackButtonPreview() {
    BackButton()
}
