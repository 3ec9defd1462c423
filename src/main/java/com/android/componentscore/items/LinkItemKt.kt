/*
 * Provides two building blocks for link items: a modifier helper that paints a horizontal
 * gradient, and a row that puts the link's icon before caller-supplied content. The row expects
 * its background in the modifier it is given, so the gradient helper's result can be passed
 * straight in. When no colour stops are given, Compose's gradient shader rejects a list of fewer
 * than two colours.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues

/**
 * The modifier with a horizontal gradient background over the given colours, in list order.
 */
fun gradientBackground(modifier: Modifier, colors: List<Color>): Modifier =
    modifier.background(Brush.horizontalGradient(colors))

/**
 * A link item: the icon, then the caller's body, in one row on the given modifier (which carries
 * the background). Tablets get a larger icon.
 */
@Composable
fun renderLinkItem(
    model: Modifier,
    itemModel: LinkItem,
    icon: Int,
    isTabletDevice: Boolean,
    itemBody: @Composable () -> Unit
) {
    // Padding is appended after the caller's modifier, so a background set there also fills the
    // padded area around the icon and body.
    Row(
        modifier = model.padding(ThemeValues.dimension.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(ThemeValues.dimension.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is left unspecified so the drawable keeps its own colours. The link's title
        // doubles as the icon's accessibility description.
        Icon(
            painter = painterResource(icon),
            contentDescription = itemModel.title,
            modifier = Modifier.size(if (isTabletDevice) 32.dp else 24.dp),
            tint = Color.Unspecified
        )
        itemBody()
    }
}
