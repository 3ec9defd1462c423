package com.android.componentscore.base

import androidx.compose.runtime.Composable
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.EpgItemModel
import com.android.coreui.modelnew.items.VodItemModel
import com.android.coreui.modelnew.items.isUpcoming

/**
 * The icon name shown over an item's image: play for videos and live programmes, calendar for
 * upcoming ones (upcoming is checked first); none for other items.
 */
@Composable
fun BaseItem.overlayIcon(): String? = when (this) {
    is VodItemModel -> "play"
    is EpgItemModel -> {
        when {
            isUpcoming -> "calendar"
            isLive -> "play"
            else -> null
        }
    }

    else -> null
}
