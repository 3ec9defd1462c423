/*
 * Fills a favourite athlete row with the athlete's photo and name and makes the whole row
 * clickable; unbind removes the click handler so that a recycled row does not keep it.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athletes.list.AthletesListItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of a favourite athlete (photo and name); stands in for the model that Epoxy
 * generates from the row's layout.
 */
class AthletesFavouriteBindingModel : EpoxyModel<View>() {
    private var uiModel: AthletesListItem.FavouriteAthleteItem? = null
    private var onClick: ListController.ClickListener? = null

    fun item(uiModel: AthletesListItem.FavouriteAthleteItem) = apply { this.uiModel = uiModel }

    fun onClick(onClick: ListController.ClickListener) = apply { this.onClick = onClick }

    override fun getDefaultLayout(): Int = R.layout.item_athletes_favourite

    override fun bind(view: View) {
        // With no item set, bind returns early and the row keeps whatever an earlier bind left in
        // it.
        val item = uiModel ?: return
        view.requireViewById<ImageView>(R.id.ivThumbnail).loadImage(item.athlete.thumbnailUrl)
        view.requireViewById<TextView>(R.id.tvTitle).text = item.athlete.name
        // The listener is looked up at tap time, so a tap before onClick is set does nothing.
        view.setOnClickListener { onClick?.onClick() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is AthletesFavouriteBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
