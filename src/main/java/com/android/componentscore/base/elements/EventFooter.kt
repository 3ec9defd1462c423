/*
 * Provides two small event card footers. LiveFooter puts a LiveBadge and a one-line label in a
 * vertically centred row, with the theme's small spacing between them. BottomContainer shows only
 * the play icon, tinted in the secondary text colour.
 */
package com.android.componentscore.base.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.base.images.LocalIcon
import com.android.theme.IconCode
import com.android.theme.ThemeValues

/** The footer of an event card with live streams: the live badge and the streams label beside it. */
@Composable
fun LiveFooter(modifier: Modifier = Modifier, isDisabled: Boolean = false, text: String) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isDisabled goes straight to the badge, which switches to its disabled colour; the
        // label's colour stays the same either way.
        LiveBadge(isDisabled = isDisabled)
        // maxLines = 1 keeps the footer to a single line height whatever the label's length.
        Text(text, color = ThemeValues.colors.secondaryText, maxLines = 1, style = ThemeValues.typography.labelStyle())
    }
}

/** The footer of an event card with replays: the play icon. */
@Composable
fun BottomContainer(modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        LocalIcon(iconLocal = IconCode.Play.code, tint = ThemeValues.colors.secondaryText)
    }
}
