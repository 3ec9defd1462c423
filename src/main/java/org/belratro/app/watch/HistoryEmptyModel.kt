/*
 * Shows the empty-history layout as inflated. With no bind or equality override, the stored item
 * never affects the row.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.watch.history.list.HistoryItem

/**
 * The Epoxy model of the history's empty state; stands in for the model that Epoxy generates from
 * its layout.
 */
class HistoryEmptyModel : EpoxyModel<View>() {
    private var item: HistoryItem.EmptyItem? = null

    fun item(item: HistoryItem.EmptyItem) = apply { this.item = item }

    override fun getDefaultLayout(): Int = R.layout.item_history_empty
}
