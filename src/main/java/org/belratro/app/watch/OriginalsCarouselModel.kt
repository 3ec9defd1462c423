/*
 * Fills the watch screen's originals carousel in an OriginalTallCarouselView. bind sets the title
 * from the item's string resource, the fixed view-all action text, the list of originals and the
 * selection listener, and it routes a click on the root to the view-more listener. Two listeners
 * split the choice of one original from the view-more action. unbind clears both, so a reused
 * carousel reports to no old model.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.overview.list.ListItem

/**
 * The Epoxy model of the watch screen's originals carousel; stands in for the model that Epoxy generates from the row's
 * layout.
 */
class OriginalsCarouselModel : EpoxyModel<View>() {
    private var uiModel: ListItem.OriginalsCarouselItem? = null
    private var originalSelectedListener: OriginalTallCarouselView.OriginalSelectedListener? = null
    private var viewMoreClickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: ListItem.OriginalsCarouselItem) = apply { this.uiModel = uiModel }

    fun originalSelectedListener(listener: OriginalTallCarouselView.OriginalSelectedListener) = apply { this.originalSelectedListener = listener }

    fun viewMoreClickListener(listener: ListController.ClickListener) = apply { this.viewMoreClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_originals_carousel

    override fun bind(view: View) {
        // Without an item, bind returns before any field of the view is set.
        val item = uiModel ?: return
        (view as OriginalTallCarouselView).title = view.context.getString(item.resourceId)
        view.actionText = view.context.getString(R.string.belratro_watch_view_all)
        view.originals = item.originals
        // This is assigned on every bind, even when the listener is null, so the previous model's
        // listener is always replaced.
        view.onOriginalSelectedListener = originalSelectedListener
        // A root click means view more. Picking a single original goes through the selection
        // listener instead.
        view.setOnClickListener { viewMoreClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
        (view as OriginalTallCarouselView).onOriginalSelectedListener = null
    }

    /**
     * Neither listener takes part in equality, so swapping one alone is not a change in Epoxy's
     * diff.
     */
    override fun equals(other: Any?) = other is OriginalsCarouselModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
