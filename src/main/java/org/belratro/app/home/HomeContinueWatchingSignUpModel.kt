/*
 * Shows the sign-up prompt in the continue-watching row. The layout supplies all the content. bind
 * only makes the whole view call the click listener, and it does so only after an item has been
 * set. unbind removes the handler.
 */
package org.belratro.app.home

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.home.list.HomeListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of the continue-watching row's sign-up prompt; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class HomeContinueWatchingSignUpModel : EpoxyModel<View>() {
    private var item: HomeListItem.ContinueWatchingSignUpItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: HomeListItem.ContinueWatchingSignUpItem) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_continue_watching_signed_out

    override fun bind(view: View) {
        val item = item ?: return
        // The lambda reads clickListener at the moment of the tap, so a listener set after binding
        // still takes effect.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is HomeContinueWatchingSignUpModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
