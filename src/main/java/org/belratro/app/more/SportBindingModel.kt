/*
 * Binds one sport row: it loads the thumbnail from the sport's URL, puts the name in the title and
 * forwards a click anywhere on the row to the stored listener. unbind removes the click handler,
 * and equality on uiModel lets Epoxy rebind when the sport changes.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sports.list.SportsListItem
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of a sport of the selected game type (thumbnail and name); stands in for the
 * model that Epoxy generates from the row's layout.
 */
class SportBindingModel : EpoxyModel<View>() {
    private var uiModel: SportsListItem.SportItem? = null
    private var clickListener: ListController.ClickListener? = null

    fun uiModel(uiModel: SportsListItem.SportItem) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: ListController.ClickListener) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_sports_sport

    override fun bind(view: View) {
        // Without a uiModel, the row keeps its previous content and click handler.
        val item = uiModel ?: return
        view.requireViewById<ImageView>(R.id.ivThumbnail).loadImage(item.sport.thumbnailUrl)
        view.requireViewById<TextView>(R.id.tvTitle).text = item.sport.name
        // The listener is read on each tap, so a row with none set does nothing when tapped.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: View) {
        // Only the click handler is cleared; the image and text stay until the next bind.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is SportBindingModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
