/*
 * Renders one LiveStream as a small card with a thumbnail, title, start hour and live, ended and
 * plus labels. Fixed BASE_SIZE_16 side padding and BASE_SIZE_14 vertical padding are set once in
 * init. After that, the liveStream setter computes each display value and pushes it through a
 * private property setter to a single bound view. Labels reflect the clock only at the moment a
 * stream is assigned.
 */
package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.ViewLiveStreamSmallBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.applyEndedState
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setFormattedTime
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.DateFormatType

class LiveStreamSmallView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLiveStreamSmallBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
        val padding = context.dimen(Dimens.BASE_SIZE_16)
        val innerPadding = context.dimen(Dimens.BASE_SIZE_14)
        setPadding(padding, innerPadding, padding, innerPadding)
    }

    var liveStream: LiveStream? = null
        set(value) {
            field = value

            thumbnailUrl = value?.thumbnailUrl
            title = value?.title
            // When the stream is null, this passes null and the hour view keeps its earlier text.
            timestamp = value?.schedule?.start
            // A single reading keeps the two labels exclusive. With start 9000 and end 12000, now
            // 8000 shows no label, now 9000 shows live, and now 12000 shows ended.
            val nowMillis = System.currentTimeMillis()
            shouldShowLiveLabel =
                value != null &&
                    value.schedule.start <= nowMillis &&
                    value.schedule.end > nowMillis
            shouldShowEndedLabel = value != null && value.schedule.end <= nowMillis
            // Null for a null stream, which hides the plus label just as false does.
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

    // The 0L initializer bypasses the setter, so the hour text stays as inflated until the first
    // bind.
    private var timestamp: Long? = 0L
        set(value) {
            field = value
            value?.let {
                binding.tvHour.setFormattedTime(
                    it, DateFormatType.HOUR
                )
            }
        }

    private var shouldShowLiveLabel: Boolean? = null
        set(value) {
            field = value
            binding.llvLiveLabel.setVisible(value == true)
        }

    private var shouldShowEndedLabel: Boolean? = null
        set(value) {
            field = value
            // Runs for false as well as true, since the liveStream setter always supplies a
            // non-null value, so a reused view gets its ended styling set either way.
            value?.let { applyEndedState(it) }
            binding.elvEndedLabel.setVisible(value == true)
        }

    private var shouldShowPlusLabel: Boolean? = null
        set(value) {
            field = value
            binding.tvPlusLabel.setVisible(value == true)
        }
}
