/*
 * Renders one LiveStream as a live-now carousel item that shows only the thumbnail, title and plus
 * label, with no schedule-based live or ended state. Setting liveStream hands each value to a
 * private property whose setter updates one bound view. A null stream clears the title, passes
 * null to loadImage and hides the plus label.
 */
package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.databinding.ViewLiveStreamLiveNowCarouselItemBinding
import org.belratro.app.utilities.ListController.Identifiable
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

class LiveStreamLiveNowCarouselItemView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLiveStreamLiveNowCarouselItemBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
    }

    var liveStream: LiveStream? = null
        set(value) {
            field = value

            thumbnailUrl = value?.thumbnailUrl
            title = value?.title
            shouldShowPlusLabel = value?.isPlusContent
        }

    private var thumbnailUrl: String? = null
        set(value) {
            field = value
            binding.ivThumbnail.loadImage(value)
        }

    private var title: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    private var shouldShowPlusLabel: Boolean? = null
        set(value) {
            field = value
            // Both null and false hide the label, because only an explicit true passes the == true
            // test.
            binding.tvPlusLabel.setVisible(value == true)
        }

    // Wraps a stream for the list controller. The id prefixes the stream id, so stream id 42 gives
    // liveStreamLiveNow_42, and data class equality compares the wrapped stream.
    data class LiveStreamLiveNewWrapper(val liveStream: LiveStream) : Identifiable {

        override val id = "liveStreamLiveNow_${liveStream.id}"
    }
}
