/*
 * Shows one section button at the bottom centre of a box whose height follows the button. A
 * debounced tap passes the button item and its link to the navigation listener.
 */
package com.android.componentscore.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.componentscore.common.debounceClickable
import com.android.componentscore.items.ButtonItem
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.sections.ButtonSection

@Composable
fun buttonSection(
    modifier: Modifier,
    sectionModel: ButtonSection,
    listener: NavigationListener?
) {
    Box(
        modifier = modifier.wrapContentHeight(), // Ensure Box wraps content height
        contentAlignment = Alignment.BottomCenter
    ) {
        ButtonItem(
            modifier = Modifier.debounceClickable {
                // A tap does nothing if the item has no link or no listener was given. The same
                // listener is also handed to ButtonItem itself.
                sectionModel.buttonItem.link?.let {
                    listener?.handleItemLink(sectionModel.buttonItem, it)
                }
            },
            itemModel = sectionModel.buttonItem,
            navigationListener = listener
        )
    }
}
