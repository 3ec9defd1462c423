/*
 * Picks the phone or tablet layout of a carousel item at composition time, based on whether the
 * current context reports a tablet.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.componentscore.common.isTablet
import com.android.coreui.model.NavigationListener
import com.android.coreui.modelnew.items.MrhItem

@Composable
fun MRHCarouselItem(
    modifier: Modifier,
    itemModel: MrhItem,
    navigationListener: NavigationListener? = null,
    content: (@Composable () -> Unit)? = {}
) {
    val context = LocalContext.current

    if (!context.isTablet()) {
        // The phone variant takes the listener as navigationListener and the tablet variant as
        // listener. A null content still gives both variants a slot that draws nothing, because
        // each branch wraps content?.invoke().
        MRHCarouselItemMobile(
            modifier = modifier,
            itemModel = itemModel,
            navigationListener = navigationListener,
            tagItem = { content?.invoke() }
        )
    } else {
        MRHCarouselItemTablet(
            modifier = modifier,
            itemModel = itemModel,
            listener = navigationListener,
            tagItem = { content?.invoke() }
        )
    }
}
