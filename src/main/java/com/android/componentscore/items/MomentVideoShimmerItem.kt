/*
 * Draws a loading placeholder for a moment video card. A rounded shimmer block fills the box, a
 * gradient is laid over it, and two shimmer bars sit at its bottom start: one full-width and one
 * half-width. The isLarge flag sets the box's minimum height, the bar heights and the gap between
 * the bars, and the tablet check affects only the large height. The preview renders the small
 * variant at the standard item size.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.ShimmerEffectShape
import com.android.componentscore.base.elements.ImageGradient
import com.android.componentscore.common.isTablet
import com.android.theme.ThemeValues

@Preview
@Composable
private fun MomentVideoGridItem_preview() {
    MomentVideoShimmerItem(
        modifier = Modifier
            .height(ThemeValues.dimension.itemHeight)
            .width(ThemeValues.dimension.itemWidth), isLarge = false
    )
}


@Composable
fun MomentVideoShimmerItem(
    modifier: Modifier,
    isLarge: Boolean = false,
) {


    val context = LocalContext.current
    val isTablet = context.isTablet()
    // Make the Box itself have the conditional size
    val boxHeight = if (isLarge)
        // Only large items check the device type. With isLarge = true, a tablet gets
        // tabletLargeHeight and a phone gets phoneLargeHeight. Small items use itemHeight on both.
        if (isTablet) ThemeValues.dimension.tabletLargeHeight else ThemeValues.dimension.phoneLargeHeight
    else ThemeValues.dimension.itemHeight


    // The computed height is added after the caller's modifier as a minimum, not as an exact size.
    Box(
        modifier = modifier
            .heightIn(min = boxHeight)
    ) {

        // This is drawn first, so the gradient and the bars paint on top of it. Both layers clip
        // to the same corner radius, so their edges line up.
        ShimmerEffectShape(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(ThemeValues.dimension.cornerRadius))
                .background(color = ThemeValues.colors.shimmerColor),
        )

        ImageGradient(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(ThemeValues.dimension.cornerRadius))
        )

        // The column is anchored to the bottom start of the box and keeps the content padding, so
        // the bars sit near the lower edge.
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomStart).wrapContentHeight()
                .padding(ThemeValues.dimension.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.weight(1f))
            // The first bar is 16.dp tall for large items and 8.dp for small ones. Its end padding
            // stops it short of the column's right edge.
            ShimmerEffectShape(
                modifier = Modifier.fillMaxWidth()
                    .height(if (isLarge) 16.dp else 8.dp)
                    .padding(end = ThemeValues.dimension.endPadding)
            )
            // This is the gap between the two bars, taken from largeBarHeight or smallBarHeight by
            // the same flag.
            Spacer(
                modifier = Modifier.height(if (isLarge) ThemeValues.dimension.largeBarHeight else ThemeValues.dimension.smallBarHeight)
            )
            // The second bar follows the same height rule but spans half the column's width, for
            // example 80.dp of a 160.dp column.
            ShimmerEffectShape(
                modifier = Modifier.fillMaxWidth(0.5f)
                    .height(if (isLarge) 16.dp else 8.dp)
            )


        }
    }

}
