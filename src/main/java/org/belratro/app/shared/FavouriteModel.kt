/*
 * Fills a favourite row from a ListItem.AthleteItem: bind loads the photo with Coil, sets the
 * name, shows the team line only when it has text, sets the checkbox and hands row taps to
 * clickListener; unbind removes that listener.
 */
package org.belratro.app.shared

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.fragment.favourites.shared.list.ListItem
import org.belratro.app.utilities.extensions.setVisible

/**
 * The Epoxy model of a favourite row (athlete, team or sport: photo, name, team and whether it is a
 * favourite); stands in for the model that Epoxy generates from the row's layout.
 */
class FavouriteModel : EpoxyModel<View>() {
    private var uiModel: ListItem.AthleteItem? = null
    private var clickListener: View.OnClickListener? = null

    fun uiModel(uiModel: ListItem.AthleteItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.belratro_item_favourite

    override fun bind(view: View) {
        val item = uiModel ?: return
        // The same placeholder resource is shown while the photo loads and when the load fails.
        view.requireViewById<ImageView>(R.id.ivPhoto).load(item.getPhotoUrl()) {
            placeholder(item.getPlaceholderResourceId())
            error(item.getPlaceholderResourceId())
        }
        view.requireViewById<TextView>(R.id.tvName).text = item.athleteFullName
        view.requireViewById<TextView>(R.id.tvNoc).apply {
            text = item.nocTeamName
            // Null and empty names both hide the team line.
            setVisible(!item.nocTeamName.isNullOrEmpty())
        }
        // Only the checked state is set here; no listener is attached to the checkbox itself.
        view.requireViewById<CheckBox>(R.id.cbFavourite).isChecked = item.isFavourite
        // A null clickListener clears any listener left from an earlier bind.
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is FavouriteModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
