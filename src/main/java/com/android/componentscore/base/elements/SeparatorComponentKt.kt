/*
 * Draws a full-width horizontal separator whose look depends on SeparatorPart. Solid is a blank
 * spacer as tall as the label type's spacing. Full and Dashed are thin lines in the separator
 * color laid over an outer color. None has zero height. The modifier chain paints the outer color
 * before the padding and the line color after it, so the padding shows as outer-colored margins
 * beside the line.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.coreui.model.LabelType
import com.android.coreui.model.SeparatorPart
import com.android.theme.ThemeValues

@Composable
fun Separator(
    modifier: Modifier = Modifier,
    labelType: LabelType = LabelType.Overline,
    separatorPart: SeparatorPart = SeparatorPart.Solid
) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .externalBackgroundFor(separatorPart)
            .paddingFor(separatorPart)
            .backgroundFor(separatorPart)
            .heightFor(labelType, separatorPart)
    )
}
/**
 * Returns the theme spacing for a label type, which is the height a Solid separator takes.
 */
@Composable
fun thickness(labelType: LabelType) = labelType.toDp()
private fun Modifier.backgroundFor(separatorPart: SeparatorPart) = composed {
    when (separatorPart) {
        SeparatorPart.Full, SeparatorPart.Dashed -> {
            this.background(ThemeValues.colors.separatorColor)
        }
        else -> this
    }
}
private fun Modifier.externalBackgroundFor(separatorPart: SeparatorPart) = composed {
    when (separatorPart) {
        SeparatorPart.Full, SeparatorPart.Dashed -> {
            this.background(ThemeValues.colors.separatorOuterColor)
        }
        else -> this
    }
}
private fun Modifier.heightFor(labelType: LabelType, separatorPart: SeparatorPart) = composed {
    when (separatorPart) {
        // Solid gets no background from either color modifier, so it only reserves blank vertical
        // space of the label's thickness.
        SeparatorPart.Solid -> this.height(thickness(labelType = labelType))
        SeparatorPart.Full -> this.height(0.5.dp)
        SeparatorPart.Dashed -> this.height(1.dp)
        SeparatorPart.None -> this.height(0.dp)
    }
}
/**
 * Full pads only the start edge, so its line reaches the end, while Dashed pads both sides. With
 * an overlineSpacing of 8.dp on a 100.dp width, Full leaves a 92.dp line and Dashed an 84.dp line,
 * and the gaps show the outer color.
 */
private fun Modifier.paddingFor(separatorPart: SeparatorPart) = composed {
    when (separatorPart) {
        SeparatorPart.Full -> this.padding(start = ThemeValues.dimension.overlineSpacing)
        SeparatorPart.Dashed -> this.padding(horizontal = ThemeValues.dimension.overlineSpacing)
        else -> this
    }
}
@Composable
private fun LabelType.toDp(): Dp {
    // The when has no else branch, so adding a LabelType value stops this from compiling until
    // that value gets a spacing here.
    return when(this) {
        LabelType.Body -> ThemeValues.dimension.bodySpacing
        LabelType.Subtitle -> ThemeValues.dimension.subtitleSpacing
        LabelType.Overline -> ThemeValues.dimension.overlineSpacing
        LabelType.Caption -> ThemeValues.dimension.captionSpacing
        LabelType.Title -> ThemeValues.dimension.titleSpacing
    }
}
