/*
 * Wraps MainViewModel.onNavBarItemClick as a two-argument function reference bound to one view
 * model, so MessageCenterDestination can remember it and pass it as the top bar's click callback.
 * Each invoke forwards the tap position and item to that view model.
 */
package com.brinotix.games.app

import androidx.compose.ui.geometry.Offset
import com.android.coreui.modelnew.items.LinkItem
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MainViewModel.onNavBarItemClick
internal class MessageCenterNavBarItemClickHandler(
    viewModel: MainViewModel,
) : FunctionReferenceImpl(2, viewModel, MainViewModel::class.java, "onNavBarItemClick", "onNavBarItemClick-3MmeM6k(JLcom/android/coreui/modelnew/items/LinkItem;)V", 0),
    Function2<Offset, LinkItem, Any?> {

    fun forwardNavBarItemClick(position: Offset, linkItem: LinkItem) {
        (receiver as MainViewModel).onNavBarItemClick(position, linkItem)
    }

    override operator fun invoke(offset: Offset, item: LinkItem) {
        forwardNavBarItemClick(offset, item)
    }
}
