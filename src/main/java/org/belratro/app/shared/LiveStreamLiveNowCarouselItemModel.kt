/*
 * Binds one live stream to a code-built LiveStreamLiveNowCarouselItemView. Its setters are named
 * item and clickListener rather than setItem and onItemClick, but the flow is the same: chained
 * setters, bind shows the stream and wires the tap, and unbind removes it.
 */
package org.belratro.app.shared

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.shared.components.content.livestream.LiveStreamLiveNowCarouselItemView
import org.belratro.app.utilities.ListController

/**
 * The Epoxy model of a live stream in the live-now carousel; stands in for the model that Epoxy generates
 * from [LiveStreamLiveNowCarouselItemView], which is made in code.
 */
class LiveStreamLiveNowCarouselItemModel : EpoxyModel<LiveStreamLiveNowCarouselItemView>() {
    /**
     * Typed LiveStreamLiveNewWrapper; bind reads only its liveStream.
     */
    private var item: LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper? = null
    private var clickListener: ListController.ClickListener? = null

    fun item(item: LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper) = apply { this.item = item }

    fun clickListener(listener: ListController.ClickListener) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("The view is made in code")

    /** 0: Epoxy gives each model class its own view type. */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup) = LiveStreamLiveNowCarouselItemView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: LiveStreamLiveNowCarouselItemView) {
        view.liveStream = item?.liveStream
        // clickListener is read at tap time; if it was never set, the tap does nothing.
        view.setOnClickListener { clickListener?.onClick() }
    }

    override fun unbind(view: LiveStreamLiveNowCarouselItemView) {
        view.setOnClickListener(null)
    }

    /**
     * clickListener is left out, so a model that differs only in its listener equals the old one.
     */
    override fun equals(other: Any?) = other is LiveStreamLiveNowCarouselItemModel && super.equals(other) && item == other.item

    override fun hashCode() = 31 * super.hashCode() + item.hashCode()
}
