/*
 * Wraps one bottom navigation item as a composable lambda that draws its icon in a 24dp clickable
 * box and reports each click with the item and its selection state.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.componentscore.base.images.RemoteIcon
import com.android.coreui.modelnew.items.BottomNavItemModel

/** Clickable 24dp icon slot of a bottom navigation item. */
internal class BottomNavIconLambda(
    private val onClick: (BottomNavItemModel, Boolean) -> Unit,
    private val item: BottomNavItemModel,
    private val selected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable { onClick(item, selected) }
        ) {
            val icon = item.icon
            // With no icon, the box still takes 24dp and stays clickable but is empty.
            if (icon != null) {
                RemoteIcon(Modifier.matchParentSize(), icon, selected, null)
            }
        }
    }
}
