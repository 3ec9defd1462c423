/*
 * Maps an item to an overlay icon code and then resolves that code to a drawable through the
 * theme's icon set; overlayIconRes simply chains the two steps.
 */
package com.android.componentscore.base

import androidx.compose.runtime.Composable
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.items.isUpcoming
import com.android.theme.ThemeValues

/**
 * The icon name shown over an item's image: play for videos and live programmes, calendar for
 * upcoming ones (upcoming is checked first); none for other items.
 */
@Composable
fun BaseItem.overlayIcon(): String? = when (this) {
    is VodItemModel -> "play"
    is EpgItemModel -> {
        // An EpgItemModel that is neither upcoming nor live yields null, which overlayIconRes then
        // passes on as the code.
        when {
            isUpcoming -> "calendar"
            isLive -> "play"
            else -> null
        }
    }

    else -> null
}

/**
 * The drawable of the item's overlay icon ([overlayIcon]) in the current theme's image set; null
 * when the item has no overlay icon or the set has no image for it.
 */
@Composable
fun overlayIconRes(itemModel: BaseItem): Int? =
    ThemeValues.icons.getImageResourceForCode(itemModel.overlayIcon(), false)?.first
