/*
 * Draws a shimmer placeholder row at the theme's placeholder height, as an object a lazy list
 * invokes with its LazyItemScope. When isWide is set the row is a fixed 704 dp wide; otherwise it
 * fills the width inside horizontal padding, and isLast only changes that padding.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.DistributiveItemShimmerEffect
import com.android.componentscore.common.conditional
import com.android.theme.ThemeDimens

internal class ItemSpacerContent(
    private val isWide: Boolean,
    private val isLast: Boolean,
    private val dimens: ThemeDimens
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) = with(scope) {
        // Size modifiers apply in chain order, so after width(704.dp) the later fillMaxWidth
        // cannot widen the row.
        DistributiveItemShimmerEffect.ShimmerEffect(
            modifier = Modifier
                .conditional(isWide) { width(704.dp) }
                .conditional(!isWide) {
                    padding(horizontal = if (isLast) dimens.alternateHorizontalPadding else dimens.horizontalPadding)
                }
                .fillMaxWidth()
                .height(dimens.placeholderItemHeight)
        )
    }
}
