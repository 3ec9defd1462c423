/*
 * Draws a section banner: a title plus a set of image items, with the section state read from a
 * view model created for this section. The item count picks the layout. Up to two items share one
 * row with the title, at a fixed image size. Three or more sit in a row below the title, and each
 * item's width is worked out from the space the layout allows. Both layouts pick each item's
 * corner radius the same way, and both resolve the title through `titleOrTranslated`.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.common.isTablet
import com.android.componentscore.items.MRHBannerItem
import com.android.componentscore.uistate.MRHSectionState
import com.android.componentscore.viewmodel.SectionContentViewModel
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.sections.MRHSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.theme.ThemeValues
import com.android.translations.translatedString

/**
 * The view model is created with `section.key` and a factory block that builds it from `section`,
 * so the default depends on the section being passed in.
 */
@Composable
fun MRHBannerSection(
    modifier: Modifier,
    section: MRHSection,
    viewModel: SectionContentViewModel = viewModelWithFactory<SectionContentViewModel, SectionContentViewModel.Factory>(section.key) {
            create(section)
        },
    navigationListener: NavigationListener?
) {

    // The unchecked cast throws a ClassCastException if the view model's state is any other type
    // than MRHSectionState.
    val state = viewModel.state.value as MRHSectionState
    val isTablet = LocalContext.current.isTablet()
    val items = state.resolvedSectionModel.items
    val dimensions = ThemeValues.dimension
    val colors = ThemeValues.colors
    val typography = ThemeValues.typography

    // Zero, one or two items take the single-row branch, so an empty list still shows the title in
    // a row with no images.
    if (items.size <= 2) {
        // Up to 2 items: single row, title left, items right-aligned
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions.edgePadding),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f, fill = false) the title can shrink and wrap or ellipsize to leave
            // room for the images, but it never stretches. When it is short, Arrangement.End
            // pushes the whole group to the right edge.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(end = dimensions.endPadding),
                text = section.titleOrTranslated,
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.bodyStyle
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                items.forEach { item ->
                    val radius = if (isTablet && item.layout == OlyItemLayout.MRHCarouselHeaderItem) {
                        dimensions.bannerCornerRadius
                    } else {
                        dimensions.logoCornerRadius
                    }
                    // isHeader follows the device type alone, even for items whose radius fell
                    // back to the logo value.
                    MRHBannerItem(
                        modifier = Modifier
                            .height(dimensions.imageHeight)
                            .width(dimensions.imageWidth),
                        item = item,
                        isHeader = isTablet,
                        shape = RoundedCornerShape(radius),
                        listener = navigationListener
                    )
                }
            }
        }
    } else {
        // 3+ items: title top, items below, start aligned
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = dimensions.edgePadding)
        ) {

            Text(
                modifier = Modifier.padding(vertical = 0.dp, horizontal = dimensions.edgePadding),
                text = section.titleOrTranslated,
                color = colors.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.bodyStyle
            )
            // The weighted spacer takes any spare height in the column, which pushes the item row
            // toward the bottom when the column has a bounded height.
            Spacer(modifier = Modifier.weight(1f))

            // maxWidth comes from the caller's modifier and incoming constraints, and the item
            // widths below are derived from it.
            BoxWithConstraints(
                modifier = modifier
            ) {
                val count = items.size
                // For example, with spacing 8dp, edge padding 16dp, three items and maxWidth
                // 360dp, availableWidth is 360 - 32 - 16 = 312dp, so each item gets 104dp unless
                // maxItemWidth is smaller.
                val totalSpacing = dimensions.itemSpacing * (count - 1)
                val horizontalPadding = dimensions.edgePadding * 2
                val availableWidth = maxWidth - horizontalPadding - totalSpacing

                // This branch always has at least three items, so the division is safe. If padding
                // and spacing exceed maxWidth, the width is clamped to 0dp instead of going
                // negative.
                val widthPerItem = minOf(dimensions.maxItemWidth, availableWidth / count).coerceAtLeast(0.dp)

                // The start and end padding here and the spacedBy gap must match horizontalPadding
                // and totalSpacing above, or the items will no longer fit the width they were
                // sized for.
                Row(
                    modifier = Modifier.padding(
                        start = dimensions.edgePadding,
                        top = dimensions.itemSpacing,
                        end = dimensions.edgePadding
                    ),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensions.itemSpacing,
                        alignment = Alignment.Start
                    ),
                ) {

                    items.forEach { item ->
                        val radius = if (isTablet && item.layout == OlyItemLayout.MRHCarouselHeaderItem) {
                            dimensions.bannerCornerRadius
                        } else {
                            dimensions.logoCornerRadius
                        }
                        MRHBannerItem(
                            modifier = Modifier
                                .height(dimensions.bannerHeight)
                                .width(widthPerItem),
                            item = item,
                            isHeader = isTablet,
                            shape = RoundedCornerShape(radius),
                            listener = navigationListener
                        )
                    }
                }
            }
        }
    }
}

val SectionModel.titleOrTranslated: String
    @Composable
    get() {
        var title = title
        if (title.startsWith("@T:")) {
            title = translatedString(title.substringAfter("@T:"))
        }

        return title
    }
