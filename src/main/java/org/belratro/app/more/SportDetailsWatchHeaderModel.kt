/*
 * Header row with no binding logic: the layout is shown as it is inflated. The WatchHeaderItem set
 * through uiModel only feeds equals and hashCode, so two headers count as the same model when
 * their items are equal.
 */
package org.belratro.app.more

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.sport.list.SportDetailsItem

/**
 * The Epoxy model of the header above the sport's featured content; stands in for the model that
 * Epoxy generates from the row's layout.
 */
class SportDetailsWatchHeaderModel : EpoxyModel<View>() {
    private var uiModel: SportDetailsItem.WatchHeaderItem? = null

    fun uiModel(uiModel: SportDetailsItem.WatchHeaderItem) = apply { this.uiModel = uiModel }

    override fun getDefaultLayout(): Int = R.layout.item_sport_details_watch_header

    override fun equals(other: Any?) = other is SportDetailsWatchHeaderModel && super.equals(other) && uiModel == other.uiModel

    /**
     * With no item set, the item adds 0 to the hash.
     */
    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
