/*
 * Fills a row of originals under its title on the originals screen. It reuses the same carousel
 * layout as OriginalsCarouselModel but sets only the title, the originals and the selection
 * listener. No action text and no root click are set here. unbind clears the selection listener so
 * a reused row does not report to an old model.
 */
package org.belratro.app.watch

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.original.OriginalTallCarouselView
import org.belratro.app.watch.originals.list.OriginalsListItem

/**
 * The Epoxy model of the originals screen's row of originals under its title; stands in for the model that Epoxy generates from
 * the row's layout.
 */
class SectionCarouselModel : EpoxyModel<View>() {
    private var uiModel: OriginalsListItem.SectionCarousel? = null
    private var originalSelectedListener: OriginalTallCarouselView.OriginalSelectedListener? = null

    fun uiModel(uiModel: OriginalsListItem.SectionCarousel) = apply { this.uiModel = uiModel }

    fun listener(listener: OriginalTallCarouselView.OriginalSelectedListener) = apply { this.originalSelectedListener = listener }

    override fun getDefaultLayout(): Int = R.layout.item_watch_originals_carousel

    override fun bind(view: View) {
        // Without an item, bind returns before anything is set on the carousel.
        val item = uiModel ?: return
        (view as OriginalTallCarouselView).title = item.title
        view.originals = item.originals
        view.onOriginalSelectedListener = originalSelectedListener
    }

    /**
     * The root must be an OriginalTallCarouselView for this cast to hold.
     */
    override fun unbind(view: View) {
        (view as OriginalTallCarouselView).onOriginalSelectedListener = null
    }

    override fun equals(other: Any?) = other is SectionCarouselModel && super.equals(other) && uiModel == other.uiModel

    override fun hashCode() = 31 * super.hashCode() + uiModel.hashCode()
}
