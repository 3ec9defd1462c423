/*
 * Binds the replays list's load-more button. bind finds the button by id, sets its label from the
 * item's string resource and forwards taps to the listener, and unbind finds it again to clear
 * that tap. Equality uses the base model and the item, so a new listener alone is no change in the
 * diff.
 */
package org.belratro.app.watch

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.utilities.ListController
import org.belratro.app.watch.replays.list.ReplayListItem

/**
 * The Epoxy model of the replays list's load-more button; stands in for the model that Epoxy
 * generates from the row's layout.
 */
class ReplaysLoadMoreButtonBindingModel_ : EpoxyModel<View>() {
    private var loadMore: ReplayListItem.LoadMoreItem? = null
    private var onClick: ListController.ClickListener? = null

    fun loadMore(loadMore: ReplayListItem.LoadMoreItem) = apply { this.loadMore = loadMore }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_replays_load_more_button

    override fun bind(view: View) {
        // With no item set, bind returns and the button keeps its earlier label and listener.
        val item = loadMore ?: return
        val button = view.requireViewById<TextView>(R.id.btnLoadMore)
        // setText with a resource id looks the string up from the item's resourceId, so the item
        // decides the label.
        button.setText(item.resourceId)
        button.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        // The listener sits on the child button, so it is cleared there and not on the root.
        view.requireViewById<TextView>(R.id.btnLoadMore).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is ReplaysLoadMoreButtonBindingModel_ && super.equals(other) && loadMore == other.loadMore

    override fun hashCode() = 31 * super.hashCode() + loadMore.hashCode()
}
