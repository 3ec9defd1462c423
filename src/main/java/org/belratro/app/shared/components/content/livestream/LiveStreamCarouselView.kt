/*
 * Horizontal carousel of live streams driven by a ListController over an Epoxy carousel. Assigning
 * liveStreams wraps each stream in LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper and
 * submits the list to controller. The controller turns each wrapper into a
 * LiveStreamLiveNowCarouselItemModel whose click passes the stream to
 * onLiveStreamSelectedListener. init attaches the controller to the RecyclerView with an empty
 * list, so items can be submitted at any time after construction.
 */
package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.CarouselFractions
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.LiveStreamLiveNowCarouselItemModel
import org.belratro.app.shared.databinding.LiveStreamCarouselBinding
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater

class LiveStreamCarouselView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LiveStreamCarouselBinding.inflate(layoutInflater, this)

    val controller = Controller()

    var liveStreams: List<LiveStream>? = null
        set(value) {
            field = value
            // A null list is submitted as an empty one, which clears the carousel.
            setItems(value ?: emptyList())
        }

    /**
     * This is read at click time, so it may be set or replaced after items are shown. While it is
     * null, clicks do nothing.
     */
    var onLiveStreamSelectedListener: LiveStreamSelectionListener? = null

    init {
        controller.initialize(binding.rvCarousel, listOf())
        // A Carousel.Padding with one size applies it on all sides, and the 0 means no spacing
        // between items.
        binding.rvCarousel.setPadding(Carousel.Padding(context.dimen(Dimens.verticalPadding), 0))
        // getFraction with base 1 and pbase 1 returns the stored fraction unscaled. A value of
        // 2.5, for example, shows two and a half items, so the next one peeks in.
        binding.rvCarousel.setNumViewsToShowOnScreen(
                context.resources.getFraction(CarouselFractions.itemsOnScreen, 1, 1)
        )
    }

    private fun setItems(list: List<LiveStream>) {
        controller.submitItems(list.map { LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper(it) })
    }

    interface LiveStreamSelectionListener {
        fun onLiveStreamSelected(liveStream: LiveStream)
    }

    /**
     * It is an inner class so toModel can reach the outer view's current listener.
     */
    inner class Controller : ListController<LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper>() {
        override fun LiveStreamLiveNowCarouselItemView.LiveStreamLiveNewWrapper.toModel(): EpoxyModel<*> {
            return LiveStreamLiveNowCarouselItemModel()
                    .item(this)
                    .clickListener(object : ListController.ClickListener {
                        override fun onClick() {
                            // this@toModel names the wrapper being converted, not the anonymous
                            // listener, so each click reports the stream of its own item.
                            onLiveStreamSelectedListener?.onLiveStreamSelected(this@toModel.liveStream)
                        }
                    })
        }
    }
}
