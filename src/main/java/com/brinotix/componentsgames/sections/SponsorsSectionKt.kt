/*
 * Renders a sponsors section of logos under titles, drawn over a gradient background. The column
 * count comes from device type and orientation. The scaffold receives the model items and two
 * slots: titles, which get padding based on their index, and logos, which share each row equally
 * by weight. The background is drawn behind the padded content. On tablets it is a rotated
 * gradient, and in dark mode a translucent black layer is added over it.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import android.content.Context
import android.content.res.Configuration
import com.android.componentscore.base.SponsorsLogo
import com.android.componentscore.base.SponsorsScaffold
import com.android.componentscore.common.isTablet
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.SponsorsSectionModel
import com.android.theme.colors.OlympicColors
import com.android.app.entity.ConfigurableImageUrl
import com.android.theme.ThemeValues
import kotlin.math.sqrt

@Composable
public fun SponsorsSection(
    model: SponsorsSectionModel,
    listener: NavigationListener?,
    modifier: Modifier = Modifier,
): Unit {
    val colors: OlympicColors = ThemeValues.colors
    val isDarkMode: Boolean = ThemeValues.darkMode
    val context: Context = LocalContext.current
    val isTablet: Boolean = context.isTablet()
    val isLandscape: Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val dimension = ThemeValues.dimension
    // Tablet in landscape gets 6 columns, tablet in portrait 4, and anything else 2.
    val logoColumnCount: Int =
        if (isTablet) {
            if (isLandscape) {
                6
            } else {
                4
            }
        } else {
            2
        }
    // The order of modifiers matters: clipToBounds comes first so the oversized, rotated gradient
    // is cut at the section edges, and padding comes after drawBehind so the background also fills
    // the padded area.
    SponsorsScaffold(
        modifier = modifier
            .clipToBounds()
            .drawBehind(
                onDraw = {
                    drawSponsorBackground(isDarkMode, isTablet, colors, this)
                }
            )
            .padding(horizontal = dimension.horizontalPadding, vertical = dimension.verticalPadding),
        itemsPerRow = logoColumnCount,
        spacing = dimension.spacing,
        horizontalPadding = if (isTablet) {
            dimension.sectionSpacing
        } else {
            0.dp
        },
        items = model.items,
        title = { item, index ->
            Text(
                text = item.title,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = if (index != 0) {
                        dimension.verticalPadding
                    } else {
                        0.dp
                    },
                    end = 0.dp,
                    bottom = dimension.bottomPadding,
                ),
                color = colors.primaryTextColor,
                style = ThemeValues.typography.bodyStyle,
            )
        },
        logo = { item ->
            val imageUrl: ConfigurableImageUrl? = item.imgLogoDark
            SponsorsLogo(
            sponsor = imageUrl,
                item = item,
            listener = listener,
            modifier = Modifier.weight(1f),
            )
        },
    )
}

/**
 * Takes the DrawScope as a parameter so drawBehind can pass its receiver in, and draws every layer
 * into that scope.
 */
private fun drawSponsorBackground(
    isDarkMode: Boolean,
    isTablet: Boolean,
    colors: OlympicColors,
    drawScope: DrawScope,
): Unit {
    val canvasWidth: Float = drawScope.size.width
    val canvasHeight: Float = drawScope.size.height
    // Square as large as the diagonal, so the rotated gradient still covers the whole area
    val gradientSize: Float = sqrt(canvasWidth * canvasWidth + canvasHeight * canvasHeight)
    val gradientDimensions: Size = Size(gradientSize, gradientSize)
    // The draw context size is captured so the finally block can put it back after the transformed
    // drawing.
    val drawContextSizeSnapshot: Size = drawScope.drawContext.size
    // The save is paired with restore in finally, so the rotation applies only to the gradient and
    // not to the dark overlay or the content.
    drawScope.drawContext.canvas.save()
    try {
        val offset: Float = 23.0f
        drawScope.drawContext.apply {
            val pivot: Offset = transform.center
            // Tablets rotate the canvas 23 degrees about its centre; other devices rotate by 0,
            // which leaves the gradient vertical.
            transform.rotate(if (isTablet) offset else 0.0f, pivot)
        }
        // The square is centred on the canvas: a 300 by 400 area has a diagonal of 500, giving a
        // top-left of (-100, -50).
        drawScope.drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(colors.gradientStart, colors.gradientEnd)
            ),
            topLeft = Offset(x = (canvasWidth - gradientSize) / 2.0f, y = (canvasHeight - gradientSize) / 2.0f),
            size = gradientDimensions
        )
    } finally {
        drawScope.drawContext.canvas.restore()
        drawScope.drawContext.size = drawContextSizeSnapshot
    }
    // The overlay is drawn after the restore, so it is unrotated and covers the full draw area
    // with black at 30% alpha.
    if (isDarkMode) {
        drawScope.drawRect(
            color = Color.Black.copy(alpha = 0.3f)
        )
    }
}
