/*
 * Shows one LiveStream as a carousel tile. Assigning liveStream fills the thumbnail, title,
 * roofline and plus label from that stream. The nested LiveStreamWrapper adapts a stream to
 * ContentItemCarouselView.CarouselItem with a prefixed id.
 */
package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.databinding.LiveStreamCarouselItemBinding
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

class LiveStreamCarouselItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LiveStreamCarouselItemBinding.inflate(layoutInflater, this)

    var liveStream: LiveStream? = null
        set(value) {

            field = value
            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            // Only the first tag is used. With null or empty tags, or a null stream, the roofline
            // text is set to null.
            setRoofline(value?.tags?.firstOrNull()?.title)
            setShouldShowPlusLabel(value?.isPlusContent)
        }

    init {
        applyDefaultStyle()
    }

    private fun setRoofline(roofline: String?) {
        binding.tvRoofline.text = roofline
    }

    private fun setShouldShowPlusLabel(isPlusContent: Boolean?) {
        // Comparing with true means a null flag, as from a null stream, hides the label.
        binding.tvPlusLabel.setVisible(isPlusContent == true)
    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    data class LiveStreamWrapper(val liveStream: LiveStream) : ContentItemCarouselView.CarouselItem {
        /**
         * A stream with id 7 becomes "liveStream_7", which stays distinct from an event's
         * "event_7" in a mixed carousel.
         */
        override val id = "liveStream_${liveStream.id}"
    }
}
