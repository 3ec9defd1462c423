/*
 * Makes the athlete details load-more row send taps to a plain lambda, unlike the sports list's
 * row, which uses a ListController.ClickListener. The lambda is read at tap time and unbind clears
 * the view's listener. The uiModel only feeds equality, since bind never reads it.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.athlete.list.AthleteDetailsItem

/**
 * The Epoxy model of the athlete details screen's "load more" button; stands in for the model
 * that Epoxy generates from the row's layout.
 */
class LoadMoreModel : EpoxyModel<View>() {
    private var uiModel: AthleteDetailsItem.LoadMore? = null
    private var clickListener: (() -> Unit)? = null

    fun uiModel(uiModel: AthleteDetailsItem.LoadMore) = apply { this.uiModel = uiModel }

    fun clickListener(clickListener: () -> Unit) = apply { this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.item_athlete_details_load_more

    override fun bind(view: View) {
        view.setOnClickListener { clickListener?.invoke() }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is LoadMoreModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
