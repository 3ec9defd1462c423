/*
 * Shows a sport's picture. bind takes the ThumbnailItem set through uiModel and loads its
 * thumbnailUrl into the row's root view, which it casts to ImageView, so the layout's root must be
 * an ImageView.
 */
package org.belratro.app.more

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem
import org.belratro.app.utilities.extensions.loadImage

/**
 * The Epoxy model of the sport's picture; stands in for the model that Epoxy generates from the
 * row's layout.
 */
class SportDetailsThumbnailModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.ThumbnailItem? = null

    fun uiModel(uiModel: SportDetailsItem.ThumbnailItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_thumbnail

    override fun bind(view: View) {
        // Without an item, bind returns and the view keeps its old picture; a null item hashes as
        // 0.
        val item = uiModel ?: return
        (view as ImageView).loadImage(item.thumbnailUrl)
    }

    override fun equals(other: Any?) = other is SportDetailsThumbnailModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
