/*
 * Wraps a link item as a composable lambda that draws its local icon in a 24dp clickable box,
 * tinted by the selection flag fixed at construction.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.images.LocalIcon
import com.android.coreui.modelnew.items.LinkItem
import com.android.theme.ThemeValues

/** Clickable 24dp icon slot of a link item, tinted by its selection state. */
internal class BottomNavLabelLambda(
    private val onClick: (LinkItem, Boolean) -> Unit,
    private val item: LinkItem,
    private val selected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { onClick(item, selected) }
        ) {
            // For example, selected true picks colors.selectedIcon and false picks
            // colors.unselectedIcon.
            val tint = if (selected) ThemeValues.colors.selectedIcon else ThemeValues.colors.unselectedIcon
            // The same selected flag also drives isDark, so selection changes both the tint and
            // that icon parameter.
            LocalIcon(iconLocal = item.icon, isDark = selected, contentDescription = null, tint = tint)
        }
    }
}
