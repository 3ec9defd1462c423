/*
 * Binds one selectable entry. The item and click listener are set through chained setters, and
 * bind then writes the title and checked state into the entry's CheckedTextView and attaches the
 * listener to the whole row.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.CheckedTextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.selector.data.SelectableItem

/**
 * The Epoxy model of a selector's entry (its title, checked when selected); stands in for the model
 * that Epoxy generates from the entry's layout.
 */
class SelectableItemModel : EpoxyModel<View>() {
    private var item: SelectableItem? = null
    private var onClick: View.OnClickListener? = null

    fun item(item: SelectableItem) = apply { this.item = item }

    fun onClick(onClick: View.OnClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_selectable

    override fun bind(view: View) {
        // With no item set, the row is left as it was.
        val item = item ?: return
        view.requireViewById<CheckedTextView>(R.id.ctvSelectable).apply {
            text = item.title
            isChecked = item.isChecked
        }
        view.setOnClickListener(onClick)
    }

    /**
     * Detaching on unbind keeps a recycled row from reporting clicks to this model's listener.
     */
    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SelectableItemModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
