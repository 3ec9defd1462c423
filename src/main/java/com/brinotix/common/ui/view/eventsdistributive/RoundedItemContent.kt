/*
 * Draws a rounded shimmer placeholder row with corners from dimens.itemCornerRadius, as an object
 * a lazy list invokes with its LazyItemScope. isWide fixes the width at 704 dp, and every item
 * except the first gets the theme's horizontal padding, whatever isWide is.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.elements.DistributiveItemShimmerEffect
import com.android.componentscore.common.conditional
import com.android.theme.ThemeDimens

internal class RoundedItemContent(
    private val isWide: Boolean,
    private val isFirstItem: Boolean,
    private val dimens: ThemeDimens
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The top padding comes after height, so it is taken out of placeholderItemHeight rather
        // than added to it: with an 80 dp height and 8 dp top padding, the row still occupies 80
        // dp.
        DistributiveItemShimmerEffect.ShimmerEffect(
            modifier = Modifier
                .conditional(isWide) { width(704.dp) }
                .conditional(!isFirstItem) {
                    padding(horizontal = dimens.horizontalPadding)
                }
                .fillMaxWidth()
                .height(dimens.placeholderItemHeight)
                .padding(top = dimens.itemTopPadding),
            shape = RoundedCornerShape(dimens.itemCornerRadius)
        )
    }
}
