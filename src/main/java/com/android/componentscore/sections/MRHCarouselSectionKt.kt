/*
 * Draws a carousel section on a horizontal gradient: a title row for the given item, then either
 * the section's items or a translated empty-list message. When item is null the column is still
 * drawn with its gradient but has no content. The layout depends on context.isTablet(). On phones,
 * the title row shows a small banner beside the title, and the items row holds only
 * CarouselSection. On tablets, the items row starts with SingleRowMRHItem and a header banner
 * sized from the value it reports, and CarouselSection gets isEnabled = true.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.componentscore.common.isTablet
import com.android.componentscore.items.MRHBannerItem
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.MrhItem
import com.android.coreui.modelnew.sections.MRHSection
import com.android.theme.ThemeValues
import com.android.translations.translatedString

@Composable
fun MRHCarouselSection(
    modifier: Modifier,
    section: MRHSection,
    item: MrhItem? = null,
    navigationListener: NavigationListener?,
) {
    val context = LocalContext.current
    val isTablet = context.isTablet()

    // The gradient runs from gradientStart to gradientEnd across the caller's modifier, and
    // wrapContentHeight lets it grow to fit the title and rows.
    val backgroundModifier = modifier
        .wrapContentHeight()
        .background(brush = Brush.horizontalGradient(listOf(ThemeValues.colors.gradientStart, ThemeValues.colors.gradientEnd)))


    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        item?.let {
            /*Carousel Title*/
            MRHCarouselTitle(item, navigationListener)

            // The empty check reads section.items rather than the item, so a section with a title
            // but no items shows the title above EmptyListMessage.
            if (section.items.isNotEmpty()) {
                /*Carousel Items*/
                Row(
                    modifier = Modifier.padding(
                        start = if (isTablet) ThemeValues.dimension.tabletStartPadding else ThemeValues.dimension.startPadding,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {

                    // CarouselSection follows in both layouts; only the leading single-row item
                    // and header banner are tablet-only.
                    if (isTablet) {
                        // This starts at 0.dp, so the banner has zero height until
                        // SingleRowMRHItem calls setMeasuredWidth; that write changes state read
                        // by height(), which recomposes the banner with the reported size.
                        var mrhItemHeight by remember { mutableStateOf(0.dp) }

                        // The modifier comes from the first item in the section, and firstOrNull
                        // cannot return null here because this branch runs only for a non-empty
                        // list.
                        SingleRowMRHItem(
                            Modifier.thenIfFirst(section.items.firstOrNull(), true),
                            section.items,
                            section,
                            setMeasuredWidth = { mrhItemHeight = it })

                        // This is the same MrhItem as the title, drawn with isHeader = true and
                        // the banner corner radius; on phones it appears in the title row instead.
                        MRHBannerItem(
                            modifier = Modifier
                                .height(mrhItemHeight)
                                .width(ThemeValues.dimension.bannerWidth)
                                .padding(end = ThemeValues.dimension.spacingDefault),
                            item = it,
                            isHeader = true,
                            shape = RoundedCornerShape(ThemeValues.dimension.bannerCornerRadius),
                            listener = navigationListener
                        )
                    }
                    /*Carousel composable*/
                    CarouselSection(
                        modifier = Modifier
                            .padding(
                                top = ThemeValues.dimension.spacingDefault,
                                bottom = ThemeValues.dimension.sectionVerticalSpacing
                            )
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        model = section,
                        isEnabled = isTablet,
                        listener = navigationListener
                    )
                }
            }
            /*show empty view when there are no items in section*/
            else {
                EmptyListMessage()
            }

        }

    }

}

/**
 * The title's start padding is spacingDefault on phones and tabletStartPadding on tablets, and its
 * top padding is the section spacing above the gradient's content.
 */
@Composable
private fun MRHCarouselTitle(item: MrhItem, navigationListener: NavigationListener?) {
    val context = LocalContext.current
    val isTablet = context.isTablet()

    Row(
        modifier = Modifier
            .padding(
                start = if (!isTablet) {
                    ThemeValues.dimension.spacingDefault
                } else ThemeValues.dimension.tabletStartPadding,
                top = ThemeValues.dimension.sectionVerticalSpacing,
                end = ThemeValues.dimension.spacingDefault
            ),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Long titles are cut to two lines with an ellipsis, so the title cannot push the phone
        // banner out of the row.
        Text(
            text = item.title,
            modifier = Modifier,
            color = ThemeValues.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeValues.typography.titleText
        )
        // The weighted spacer takes the leftover width and keeps the phone banner against the end
        // edge.
        Spacer(modifier = Modifier.weight(1f))

        if (!isTablet) {

            // The phone banner has a fixed 48 by 86 dp size with the logo corner radius and
            // isHeader = false.
            MRHBannerItem(
                modifier = Modifier
                    .height(48.dp)
                    .width(86.dp),
                item = item,
                isHeader = false,
                shape = RoundedCornerShape(ThemeValues.dimension.logoCornerRadius),
                listener = navigationListener
            )

        }

    }
}

@Composable
private fun EmptyListMessage() {
    // The Box fills the width, and the message's own align(Alignment.Center) overrides the
    // TopStart content alignment.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The message text is looked up by its translation key.
        val message = translatedString("mrh_mrss_error_message")
        Text(
            message, modifier = Modifier.align(Alignment.Center).padding(
                horizontal = ThemeValues.dimension.spacingDefault,
                vertical = ThemeValues.dimension.messageVerticalPadding
            ), color = ThemeValues.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeValues.typography.messageText
        )
    }
}
