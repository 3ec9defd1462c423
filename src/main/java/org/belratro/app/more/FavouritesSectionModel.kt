/*
 * Binds the heading of one favourites section from a FavouritesListItem.FavouritesSectionItem. It
 * uses the same title lookup and see-all wiring as the placeholder row, but with the section
 * header layout. The see-all ClickListener is read at tap time and removed again in unbind.
 */
package org.belratro.app.more

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.favourites.list.FavouritesListItem
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a type of favourite's section header (its label and see-all button); stands in for the model that Epoxy generates from the row's layout.
 */
class FavouritesSectionModel : EpoxyModel<View>() {
    private var item: FavouritesListItem.FavouritesSectionItem? = null
    private var seeAllClickListener: ListController.ClickListener? = null

    fun item(item: FavouritesListItem.FavouritesSectionItem) = apply { this.item = item }

    fun seeAllClickListener(listener: ListController.ClickListener) = apply { seeAllClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_favourites_section_header

    override fun bind(view: View) {
        val item = item ?: return
        // A null type id leaves the title empty, because null text shows as empty; a set id goes
        // through getString, which throws for an unknown resource.
        view.requireViewById<TextView>(R.id.tvTitle).text = item.type.id?.let { view.context.getString(it) }
        view.requireViewById<Button>(R.id.btnSeeAll).setOnClickListener { seeAllClickListener?.onClick() }
    }

    override fun unbind(view: View) {
        view.requireViewById<Button>(R.id.btnSeeAll).setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is FavouritesSectionModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
