/*
 * Draws one section header row for the events list. It shows the item's title at the start and,
 * when showCalendarIcon is set, a tinted calendar icon at the end that reports taps through
 * onCalendarFilterClick. The isFirst and isLast flags choose the horizontal padding. For a first
 * header without the icon, they also request a fixed row width.
 */
package com.brinotix.common.ui.view.eventsdistributive

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.componentscore.ScoreResources
import com.android.componentscore.common.thenIf
import com.android.coreui.modelnew.items.HeaderAndBodyItem
import com.android.theme.ThemeValues

@Composable
fun EventGroupHeader(modifier: Modifier, item: HeaderAndBodyItem, isFirst: Boolean, isLast: Boolean,
                     showCalendarIcon: Boolean = false,
                     onCalendarFilterClick: () -> Unit) {
    val dimension = ThemeValues.dimension
    // Branches are tried in order. isFirst without the icon gives 0.dp even when isLast is also
    // true. A last header that is not first gets paddingSmall. Every other case, including a first
    // header that shows the icon, gets horizontalPadding.
    val horizontalPadding = when {
        isFirst && !showCalendarIcon -> 0.dp
        isLast && !isFirst -> dimension.paddingSmall
        else -> dimension.horizontalPadding
    }
    // background comes before both padding calls, so the color also fills the padded area.
    Row(
        modifier
            .background(ThemeValues.colors.background)
            .thenIf(isFirst && !showCalendarIcon) {
                // The width requested here comes before fillMaxWidth, so the later modifier can
                // only fill up to this width, not the parent's.
                width(704.dp)
            }
            .fillMaxWidth()
            .padding(top = ThemeValues.dimension.verticalTop, bottom = ThemeValues.dimension.verticalBottom)
            .padding(horizontal = horizontalPadding),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Text(text = item.title,
            color = ThemeValues.colors.textPrimary,
            style = ThemeValues.typography.sectionTitle)
        // The weighted spacer takes all leftover width, which keeps the title at the start and the
        // icon at the end.
        Spacer(Modifier.weight(1f))
        if (showCalendarIcon) {
            Icon(
                painter = painterResource(ScoreResources.Drawables.calendar),
                contentDescription = "",
                modifier = Modifier.clickable { onCalendarFilterClick() },
                tint = ThemeValues.colors.iconTint,
            )
        }
    }
}
