/*
 * Renders an info box section as a Compose column: an optional header taken from one title-layout
 * item, a one-dp divider, then one clickable row for each item-layout entry. The header's time
 * text has a placeholder replaced with the time collected from a WebViewStateSource's state flow,
 * so the header recomposes whenever that state changes. Each row shows a leading icon, a title of
 * at most two lines and a trailing arrow.
 */
package com.android.componentscore.sections.injected

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.app.AppConstants
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.base.images.LocalIcon
import com.android.componentscore.common.bindDefaultClick
import com.android.componentscore.viewmodel.WebViewStateSource
import com.android.coreui.ext.emptyToNull
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.InfoboxItem
import com.android.coreui.modelnew.sections.InfoBoxSection
import com.android.theme.IconCode
import com.android.theme.ThemeValues

/**
 * The state source can be passed in by the caller; otherwise it is obtained from the view model
 * factory in the current composition.
 */
@Composable
fun InfoBoxCiaoSection(
    modifier: Modifier,
    model: InfoBoxSection,
    navigationListener: NavigationListener?,
    webViewStateSource: WebViewStateSource = LocalViewModelFactory.current.obtainViewModel(WebViewStateSource::class, "", null),
) {
    // Collection is tied to the lifecycle, so new values arrive only while the owner is at least
    // started.
    val italyState by webViewStateSource.state.collectAsStateWithLifecycle()
    Column(
        modifier = modifier.padding(ThemeValues.dimension.sectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first title-layout item is used and any later ones are ignored; with none, the
        // header is skipped but the divider below is still drawn.
        model.items.firstOrNull { it.layout == OlyItemLayout.InfoBoxTitle }?.let { titleItem ->
            titleItem.title.emptyToNull()?.let {
                // Shown only when emptyToNull yields a non-null title; the text itself is read
                // from titleItem.
                Text(
                    text = titleItem.title,
                    style = ThemeValues.typography.infoBoxTitle,
                    color = ThemeValues.colors.infoBoxText,
                    modifier = Modifier,
                )
            }
            titleItem.subtitle.emptyToNull()?.let {
                Text(
                    text = it,
                    style = ThemeValues.typography.infoBoxSubtitle,
                    color = ThemeValues.colors.infoBoxText,
                    modifier = Modifier,
                )
            }
            // The time text is shown after substitution. If italyTime is "14:30", the placeholder
            // in the time text becomes "14:30"; if italyTime is null, the placeholder becomes "".
            // If timeText is null, no time line is drawn.
            titleItem.timeText.replaceItalyTime(italyState.italyTime).emptyToNull()?.let {
                Text(
                    text = it,
                    color = ThemeValues.colors.infoBoxText,
                    style = ThemeValues.typography.infoBoxTime,
                    modifier = Modifier.padding(top = ThemeValues.dimension.itemSpacing),
                )
            }
        }
        // Padding comes before height and background, so the spacing surrounds the line and only
        // the one-dp strip is coloured.
        Spacer(
            modifier = Modifier
                .padding(vertical = ThemeValues.dimension.itemSpacing)
                .height(1.dp)
                .fillMaxWidth()
                .background(ThemeValues.colors.divider)
        )
        // Rows keep model order; the click modifier comes before padding, so the padding is part
        // of the clickable area.
        model.items.filter { it.layout == OlyItemLayout.InfoBoxItem }.forEach { item ->
            InfoBoxItem(
                itemModel = item,
                modifier = Modifier
                    .bindDefaultClick(item, navigationListener)
                    .padding(vertical = ThemeValues.dimension.itemSpacing),
            )
        }
    }
}

@Composable
fun InfoBoxItem(modifier: Modifier, itemModel: InfoboxItem) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        LocalIcon(
            iconLocal = itemModel.icon,
            tint = ThemeValues.colors.infoBoxItemContent,
        )
        // With weight 1f the title takes the width left after both icons, so the arrow stays at
        // the end and long titles are cut to two lines with an ellipsis.
        Text(
            text = itemModel.title,
            style = ThemeValues.typography.infoBoxItem,
            color = ThemeValues.colors.infoBoxItemContent,
            modifier = Modifier.weight(1f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start
        )
        LocalIcon(
            iconLocal = IconCode.InfoRightArrow.code,
            tint = ThemeValues.colors.infoBoxItemContent,
        )
    }
}

// Substitutes the Italy time placeholder; a null receiver stays null.
private fun String?.replaceItalyTime(italyTime: String?) = this?.replace(AppConstants.ITALY_TIME.value, italyTime ?: "")
