/*
 * Binds one original to a code-built OriginalTallCarouselItemView: chained setters store the
 * wrapper and listeners, bind shows the original and routes a tap on the whole view to
 * onOriginalClick, and unbind removes that tap handler.
 */
package org.belratro.app.shared

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.original.OriginalTallCarouselItemView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of an original in the tall carousel; stands in for the model that Epoxy generates
 * from [OriginalTallCarouselItemView], which is made in code.
 */
class CarouselOriginalModel : EpoxyModel<OriginalTallCarouselItemView>() {
    /**
     * All three stay null until set; bind then shows a null original and taps are ignored.
     */
    private var original: OriginalTallCarouselItemView.OriginalWrapper? = null
    private var onOriginalClick: ListController.ClickListener? = null
    private var onFavouriteClick: ListController.ClickListener? = null

    fun original(original: OriginalTallCarouselItemView.OriginalWrapper) = apply { this.original = original }

    fun onOriginalClick(listener: ListController.ClickListener) = apply { onOriginalClick = listener }

    fun onFavouriteClick(listener: ListController.ClickListener) = apply { onFavouriteClick = listener }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("The view is made in code")

    /** 0: Epoxy gives each model class its own view type. */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup) = OriginalTallCarouselItemView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: OriginalTallCarouselItemView) {
        view.original = original?.original
        // A tap anywhere on the item goes to onOriginalClick, which is read at tap time.
        view.setOnClickListener { onOriginalClick?.onClick() }
    }

    override fun unbind(view: OriginalTallCarouselItemView) {
        // Cleared so a view waiting for reuse holds no reference to this model's listener.
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?) = other is CarouselOriginalModel && super.equals(other) && original == other.original

    /**
     * A null original hashes to 0, so an empty model's hash is 31 times the base hash.
     */
    override fun hashCode() = 31 * super.hashCode() + original.hashCode()
}
