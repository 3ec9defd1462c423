/*
 * Shows one fact about the sport, taken from the uiModel's info, as the text of the row's root
 * TextView.
 */
package org.belratro.app.more

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem

/**
 * The Epoxy model of one fact about the sport; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class SportDetailsInfoModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.InfoItem? = null

    fun uiModel(uiModel: SportDetailsItem.InfoItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_info

    override fun bind(view: View) {
        // Nothing is written until a uiModel is set.
        val item = uiModel ?: return
        (view as TextView).text = item.info
    }

    /**
     * Epoxy's diff relies on this, so a different fact makes the row rebind.
     */
    override fun equals(other: Any?) = other is SportDetailsInfoModel && super.equals(other) && uiModel == other.uiModel

    /**
     * A null uiModel adds 0 to the hash.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
