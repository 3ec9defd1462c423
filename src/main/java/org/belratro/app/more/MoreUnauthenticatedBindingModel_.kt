/*
 * Binds the More screen's sign-up row. The builder calls store the item and the click listener,
 * bind attaches the listener to the row's UnauthenticatedView, and unbind detaches it.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.overview.list.MoreListItem
import org.belratro.app.shared.components.UnauthenticatedView

/**
 * The Epoxy model of the More screen's sign-up prompt; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class MoreUnauthenticatedBindingModel_ : EpoxyModel<View>() {
    private var item: MoreListItem.UnauthenticatedMoreItem? = null
    private var listener: View.OnClickListener? = null

    fun item(item: MoreListItem.UnauthenticatedMoreItem) = apply { this.item = item }

    fun listener(listener: View.OnClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_more_unauthenticated

    override fun bind(view: View) {
        // requireViewById throws if the layout lacks this id; the stored item is never read here,
        // so only the listener reaches the view.
        view.requireViewById<UnauthenticatedView>(R.id.unauthenticated).setOnClickListener(listener)
    }

    override fun unbind(view: View) {
        // Clearing the listener stops a recycled view from calling back into this model.
        view.requireViewById<UnauthenticatedView>(R.id.unauthenticated).setOnClickListener(null)
    }
}
