/*
 * Draws a flag image and a bold NOC code side by side in a vertically centred row.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.NocFlag
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

/** A team's flag followed by its NOC code, e.g. the Italian flag and "ITA". */
@Composable
fun FlagAndNoc(
    flagUrl: String,
    noc: String,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the theme's row padding as the gap between the flag and the code, with no
    // extra space at the outer edges.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag comes first and the code second; swapping these two lines swaps their order on
        // screen.
        NocFlag(url = flagUrl)
        StyledText(text = noc, style = OlympicsResultsTheme.typography.bodyBold)
    }
}
