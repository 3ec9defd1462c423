/*
 * Shows one Event2 as a themed card for a carousel. Assigning event pushes the thumbnail, title,
 * time range and location into the inflated binding and decides whether the live label shows. The
 * nested EventWrapper lets an event be handed to ContentItemCarouselView as a CarouselItem with a
 * prefixed id.
 */
package org.belratro.app.shared.components.content.event

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Event2
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.EventCarouselItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setDurationText
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.themeAttrColor

class EventCarouselItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = SharedStyles.defaultStyleAttr
) :
        MaterialCardView(context, attrs, defStyleAttr) {

    val binding = EventCarouselItemBinding.inflate(layoutInflater, this)

    var event: Event2? = null
        set(value) {
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            // This reads the backing field assigned just above, so event and value are the same
            // object here.
            setTitle(event?.title)
            setTimeRange(value?.startTimeMillis to value?.endTimeMillis)
            setLocation(event?.location)
            // The clock is read once, when event is assigned, so the label stays as it is until
            // event is set again.
            val currentTimeMillis = System.currentTimeMillis()
            // Start counts as inside the window and end does not: with start 1000 and end 2000,
            // the label shows at 1000 or 1999 but not at 2000. A null event hides it.
            setShouldShowLiveLabel(value != null &&
                    value.startTimeMillis <= currentTimeMillis &&
                    value.endTimeMillis > currentTimeMillis)
        }

    init {
        setCardBackgroundColor(context.themeAttrColor(SharedStyles.cardBackground))
        applyDefaultStyle()
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setLocation(location: String?) {
        binding.tvLocation.text = location
    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTimeRange(timeRange: Pair<Long?, Long?>) {
        binding.tvDuration.setDurationText(timeRange.first, timeRange.second)
    }

    private fun setShouldShowLiveLabel(shouldShowLiveLabel: Boolean?) {
        binding.llvLiveLabel.setVisible(shouldShowLiveLabel == true)
    }

    data class EventWrapper(val event: Event2) : ContentItemCarouselView.CarouselItem {
        /**
         * The prefix keeps ids apart from other item kinds in the same carousel: an event with id
         * 42 becomes "event_42" and cannot clash with "liveStream_42".
         */
        override val id = "event_${event.id}"
    }
}
