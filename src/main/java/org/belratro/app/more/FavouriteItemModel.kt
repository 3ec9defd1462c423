/*
 * Binds one favourite of any kind from a FavouritesListItem.FavouriteContentItem and picks the
 * image field by the favourite's runtime type. Taps on the row and on its heart button go to two
 * separate ClickListeners. Both listeners are read when tapped, and unbind clears them from the
 * reused view.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.more.favourites.list.FavouritesListItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of a favourite (thumbnail, title, and the heart that removes it); stands in for
 * the model that Epoxy generates from the row's layout.
 */
class FavouriteItemModel : EpoxyModel<View>() {
    private var item: FavouritesListItem.FavouriteContentItem? = null
    private var clickListener: ListController.ClickListener? = null
    private var heartClickListener: ListController.ClickListener? = null

    fun item(item: FavouritesListItem.FavouriteContentItem) = apply { this.item = item }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    fun heartClickListener(heartClickListener: ListController.ClickListener) =
        apply { this.heartClickListener = heartClickListener }

    override fun getDefaultLayout(): Int = R.layout.item_favourites_favourite

    override fun bind(view: View) {
        val item = item ?: return
        // A content item or a sport shows its thumbnail, a team shows its flag, and any other
        // favourite passes null to loadImage.
        val thumbnailUrl = when (val favourite = item.favourite) {
            is ContentItem -> favourite.thumbnailUrl
            is Sport -> favourite.thumbnailUrl
            is Team -> favourite.flagUrl
            else -> null
        }
        view.requireViewById<ImageView>(R.id.ivThumbnail).loadImage(thumbnailUrl)
        view.requireViewById<TextView>(R.id.tvTitle).text = item.favourite.displayName()
        // The heart is a clickable child, so it takes its own taps and they do not also reach the
        // row's listener.
        view.requireViewById<ImageButton>(R.id.btnHeart).setOnClickListener { heartClickListener?.onClick() }
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.requireViewById<ImageButton>(R.id.btnHeart).setOnClickListener(null)
        view.setOnClickListener(null)
    }

    /**
     * Listeners stay out of equals, so a model that differs only in its listeners still compares
     * equal.
     */
    override fun equals(other: Any?) = other is FavouriteItemModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
