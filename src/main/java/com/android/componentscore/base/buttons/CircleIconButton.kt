/*
 * Draws a circular, tappable container that centers any composable content, and supplies a
 * modifier that mirrors content in right-to-left layouts. The button builds one modifier chain on
 * top of the caller's modifier and hands it to a Box, so the caller's sizing comes before the
 * square, circle, colour and click steps. A preview renders the button with a themed icon inside a
 * 40dp box.
 */
package com.android.componentscore.base.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.android.componentscore.common.debounceClickable
import com.android.theme.ThemeValues

@Composable
fun CircleIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    containerColor: Color = ThemeValues.colors.buttonBackground,
    content: @Composable () -> Unit = {}
) {
    // Order matters: aspectRatio keeps the bounds square so the circle clip stays round, and clip
    // comes before background so the colour fills only the circle.
    with(
        modifier
            .aspectRatio(1f, true)
            .minimumInteractiveComponentSize()
            .clip(CircleShape)
            .background(containerColor)
            .debounceClickable(onClick = { onClick() })
    ) {
        Box(
            modifier = this,
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}


// Flips the content horizontally in right-to-left layouts.
@Stable
fun Modifier.mirror(): Modifier =
    composed {
        // composed is needed to read LocalLayoutDirection, and scale(-1f, 1f) flips x around the
        // element's center.
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) this.scale(
            -1f,
            1f
        ) else this
    }

@Composable
@Preview
fun OlympicCircleButtonPreview() {
    Box(Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
        CircleIconButton(
        ) {
            Icon(
                painter = painterResource(ThemeValues.icons.icon),
                contentDescription = "",
                modifier = Modifier
            )
        }
    }
}
