/*
 * Draws a menu tile with a centred icon and an optional badge, plus a preview that renders it with
 * a mock colour scheme. RoundedMenuItem takes its padding, tile size, badge size and colours from
 * ThemeValues and uses no click handler of its own.
 */
package com.android.componentscore.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.images.MenuIcon
import com.android.componentscore.common.PreviewCompositionLocals
import com.android.coreui.modelnew.RemoteIconModel
import com.android.theme.ThemeValues
import com.android.theme.colors.ColorScheme

@Preview
@Composable
fun RoundMenuItemPreview() {
    val mockColorScheme = ColorScheme(
        fieldContainer = Color(0xFF000000), olympicColor63 = Color(0xFFDBDBDB)
    )
    // The mock scheme sets only fieldContainer and olympicColor63; it is passed through
    // PreviewCompositionLocals around the item.
    PreviewCompositionLocals(
        colors = mockColorScheme
    ) {
        // With an empty iconLocal and a null iconModel but showBadge true, the preview still shows
        // the badge branch.
        RoundedMenuItem(
            title = "Menu",
            iconLocal = "",
            iconModel = null,
            showBadge = true
        )
    }
}


@Composable
fun RoundedMenuItem(
    modifier: Modifier = Modifier,
    title: String,
    iconLocal: String,
    iconModel: RemoteIconModel?,
    showBadge: Boolean
) {
    val theme = ThemeValues
    val dimens = theme.dimension
    val colors = theme.colors

    // Modifier order matters here: padding comes before the clip and background, so it stays
    // outside the filled shape. The last CircleShape clip applies to the children, so the icon and
    // badge are cut at the circle's edge, and that is why the badge is offset inward.
    Box(
        modifier = modifier
            .padding(dimens.menuItemPadding())
            .size(dimens.menuItemSize())
            .clip(MaterialTheme.shapes.extraLarge)
            .background(colors.fieldContainer)
            .semantics {
                // The title appears only in semantics, so accessibility services announce it as a
                // button.
                role = Role.Button
                contentDescription = title
            }
            .clip(CircleShape)
    ) {
        // The icon stays at a fixed 24dp whatever menuItemSize returns.
        MenuIcon(
            modifier = Modifier
                .size(24.dp)
                .align(alignment = Alignment.Center),
            iconLocal = iconLocal,
            tint = colors.iconTint,
            icon = iconModel,
        )
        // The badge is pinned to the top end and pulled 9dp inward on both axes so it overlaps
        // the circle.
        if (showBadge) {
            Badge(
                modifier = Modifier
                    .size(dimens.badgeSize())
                    .align(alignment = Alignment.TopEnd)
                    .absoluteOffset(x = (-9).dp, y = 9.dp),
                containerColor = colors.selected
            )
        }
    }
}
