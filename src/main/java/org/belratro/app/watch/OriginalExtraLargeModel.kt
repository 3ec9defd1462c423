/*
 * Binds the originals screen's extra-large original into an OriginalLargeView. bind sets the
 * item's original on the view and forwards root clicks to the listener stored by listener(), and
 * unbind removes the click before reuse. Equality uses the base model and the item, not the
 * listener.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.original.OriginalLargeView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.originals.list.OriginalsListItem

/**
 * The Epoxy model of the originals screen's large original; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class OriginalExtraLargeModel : EpoxyModel<View>() {
    private var uiModel: OriginalsListItem.OriginalExtraLarge? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: OriginalsListItem.OriginalExtraLarge) = apply { this.uiModel = uiModel }

    fun listener(listener: ListController.ClickListener) = apply { this.clickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_home_original_extra_large

    override fun bind(view: View) {
        // With no item set, bind returns early and the reused view keeps its last original.
        val item = uiModel ?: return
        (view as OriginalLargeView).original = item.original
        // The listener is read on each click, so a null listener makes the tap do nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is OriginalExtraLargeModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
