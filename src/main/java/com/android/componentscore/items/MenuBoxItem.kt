/*
 * Draws a rounded menu tile with a small icon above a title. Colors, spacing, corner radius and
 * typography come from the theme. The number of title lines depends on whether the current context
 * reports a tablet. The outer box exposes button semantics, with the title as its description, and
 * the inner text sets an empty description. A companion lambda holds a sample tile, which the
 * preview renders inside preview composition locals with a two-color scheme.
 */
package com.android.componentscore.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.images.MenuIcon
import com.android.componentscore.common.isTablet
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.coreui.modelnew.RemoteIconModel
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorScheme

@Composable
fun MenuBoxItem(
    modifier: Modifier = Modifier,
    title: String,
    iconLocal: String,
    remoteIcon: RemoteIconModel? = null
) {
    val menuIconBackgroundColor = ThemeValues.colors.menuBoxBackground
    val menuTitleTextColor = ThemeValues.colors.menuBoxText

    // Read from the current context on each composition and used only to choose the title's line
    // limits below.
    val isTablet = LocalContext.current.isTablet()

    // The clip comes after the semantics and wraps the whole column. So the column's background
    // color is cut to the theme's rounded corners.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics {
                    this.role = Role.Button
                    this.contentDescription = title
                }
                .clip(RoundedCornerShape(ThemeValues.dimension.menuBoxCornerRadius)),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is applied before the padding, so the color also fills the padded area.
        // The tile is at least 124dp tall. The same theme padding value is used both around the
        // content and as the gap between icon and title.
        Column(
            modifier =
                Modifier
                    .background(menuIconBackgroundColor)
                    .heightIn(min = 124.dp)
                    .padding(all = ThemeValues.dimension.menuBoxPadding)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ThemeValues.dimension.menuBoxPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            MenuIcon(
                modifier = Modifier.size(24.dp),
                iconLocal = iconLocal,
                tint = Color.Unspecified,
                icon = remoteIcon,
            )
            // The min and max line counts are equal, so the title always takes a fixed number of
            // lines. On a phone, a one-word title still reserves two lines. On a tablet, a long
            // title is cut to one line with an ellipsis.
            Text(
                modifier = Modifier.semantics { this.contentDescription = "" },
                text = title,
                color = menuTitleTextColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = if (isTablet) 1 else 2,
                minLines = if (isTablet) 1 else 2,
                style = ThemeValues.typography.menuBoxTitle
            )
        }
    }
}

class MenuBoxItemLambdas {
    companion object {
        /**
         * A fixed sample tile with no remote icon and a wrap-content modifier, which the preview
         * function passes in as its content.
         */
        val menuBoxItemLambda: @Composable () -> Unit = {
            MenuBoxItem(
                title = "Team Galaxy",
                iconLocal = "ic_add_device_storage",
                remoteIcon = null,
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

@Preview
@Composable
private fun MenuBoxItemPreview() {
    // Only the tile's two theme colors are overridden here: black text on a light gray background.
    PreviewCompositionLocals(
        colors = ColorScheme(
            menuBoxText = Color(0xFF000000),
            menuBoxBackground = Color(0xFFDADADB)
        ),
        content = MenuBoxItemLambdas.menuBoxItemLambda
    )
}
