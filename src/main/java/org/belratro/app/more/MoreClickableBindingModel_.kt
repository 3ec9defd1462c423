/*
 * Binds one link of the More screen from a MoreListItem.ClickableMoreItem: an optional icon, a
 * title string resource, and an external mark shown only for web links. The row's taps go to a
 * View.OnClickListener.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.overview.list.MoreListItem
import org.belratro.app.utilities.extensions.setVisible

/**
 * The Epoxy model of a More screen link (icon, title, and the external-link mark of a web link);
 * stands in for the model that Epoxy generates from the row's layout.
 */
class MoreClickableBindingModel_ : EpoxyModel<View>() {
    private var item: MoreListItem.ClickableMoreItem? = null
    private var listener: View.OnClickListener? = null

    fun item(item: MoreListItem.ClickableMoreItem) = apply { this.item = item }

    fun listener(listener: View.OnClickListener) = apply { this.listener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_more_clickable

    override fun bind(view: View) {
        val item = item ?: return
        view.requireViewById<ImageView>(R.id.ivIcon).apply {
            // The image is replaced only when an icon id is present; otherwise the old drawable
            // stays, and visibility follows the same null check.
            item.iconResourceId?.let { setImageResource(it) }
            setVisible(item.iconResourceId != null)
        }
        view.requireViewById<TextView>(R.id.tvTitle).setText(item.titleResourceId)
        view.requireViewById<ImageView>(R.id.ivExternal).setVisible(item.isWeb)
        // The stored listener is attached as it is at bind time, so one set afterwards reaches the
        // view only at the next bind.
        view.setOnClickListener(listener)
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is MoreClickableBindingModel_ && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
