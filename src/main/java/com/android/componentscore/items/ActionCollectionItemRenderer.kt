/*
 * Builds a tappable card that layers a cropped background image under a row holding a 40dp icon
 * and caller-supplied text. It also provides a preview and a rounded gradient-background modifier.
 * The outer Box merges descendant semantics into one button node named by the item's title, and
 * each inner child clears its own semantics so only that node is exposed. Size depends on the
 * compact flag and on screen orientation.
 */
package com.android.componentscore.items

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.images.MenuIcon
import com.android.componentscore.common.ApplyPreviewCompositionLocals
import com.android.componentscore.common.thenIf
import com.android.coreui.modelnew.RemoteIconModel
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorScheme

@Composable
fun ActionCollectionItem(
    modifier: Modifier,
    itemModel: LinkItem,
    imageRes: Int,
    compact: Boolean = false,
    textComponent: @Composable () -> Unit
) {

    // Compact gives 108dp by 700dp, otherwise 88dp by 343dp; the width is used only in portrait.
    val height = if (compact) 108.dp else 88.dp
    val width = if (compact) 700.dp else 343.dp

    val dimension = ThemeValues.dimension
    // Exactly one of the two thenIf calls below applies: a fixed width in portrait, wrapped
    // content width in landscape.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    Box(
        modifier = modifier
            .thenIf(!isLandscape) { width(width) }
            .thenIf(isLandscape) { wrapContentWidth() }
            .height(height)
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, accessibility services read the whole card as one button
                // announced by the title.
                role = Role.Button
                contentDescription = itemModel.title
            },
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the image to the Box after measuring, so it never enlarges the
        // card; Crop with CenterStart keeps the left edge visible.
        Image(

            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth().matchParentSize()
                .clearAndSetSemantics { },
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Crop
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimension.F2()),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = dimension.F2())
                .clearAndSetSemantics { }
        ) {
            // The same imageUrl is passed for all three RemoteIconModel arguments, and the label
            // text is empty.
            MenuIcon(
                modifier = Modifier
                    .size(40.dp)
                    .clearAndSetSemantics { },
                text = "",
                Color.Unspecified,
                icon = RemoteIconModel(itemModel.imageUrl, itemModel.imageUrl, itemModel.imageUrl)
            )
            // weight(1f) hands the text all row width left after the icon and spacing, so long
            // text stays inside the card.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clearAndSetSemantics { }
            ) {
                textComponent()
            }
        }
    }
}


@Preview
@Composable
fun ActionCollectionItemPreview() {

    // The preview supplies explicit foreground and placeholder colors so it renders without the
    // app theme.
    ApplyPreviewCompositionLocals(
        colors =ColorScheme(
        foreground = Color.Black,
        placeHolder = Color(0xFFDBDBDB)
    ),
        content = {
            ActionCollectionItem(
                modifier = Modifier, itemModel = data, imageRes = R.drawable.aen_auto_service_bgm
            ) {

                SubtitleContent(data)
            }

        })


}

@Composable
fun Modifier.buttonActionCollectionGradientBackground(
    gradientColors: List<Color>? = null
): Modifier {
    // When null, the gradient gets two copies of the same theme color and so draws as a flat fill.
    val resolvedColors = gradientColors ?: listOf(
        ThemeValues.colors.I0(),
        ThemeValues.colors.I0(),
    )
    // clip comes before background, so the gradient is painted inside the rounded corners; the
    // reverse order would paint square corners.
    return this.clip(RoundedCornerShape(ThemeValues.dimension.j3()))
        .background(Brush.horizontalGradient(resolvedColors))
}
