/*
 * Renders one LiveStream as a medium card with a thumbnail, title, start hour and live, ended and
 * plus labels. Its padding is BASE_SIZE_16 at the sides and BASE_SIZE_14 top and bottom, whatever
 * the XML attributes say. Assigning liveStream derives each displayed value from the stream and
 * the current clock, then passes it to a private property whose setter updates one bound view.
 */
package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.ViewLiveStreamMediumBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.applyEndedState
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setFormattedTime
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.DateFormatType

class LiveStreamMediumView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLiveStreamMediumBinding.inflate(layoutInflater, this)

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
            // A null stream passes null here, which leaves the previous hour text on screen.
            timestamp = value?.schedule?.start
            // Sampled once so that both checks agree. Live means start <= now < end, ended means
            // end <= now, and a stream that has not started shows neither.
            val nowMillis = System.currentTimeMillis()
            shouldShowLiveLabel =
                    value != null &&
                            value.schedule.start <= nowMillis &&
                            value.schedule.end > nowMillis
            shouldShowEndedLabel = value != null && value.schedule.end <= nowMillis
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

    // The 0L initializer does not run the setter, so no hour is formatted until a stream is bound.
    private var timestamp: Long? = 0L
        set(value) {
            field = value
            value?.let { binding.tvHour.setFormattedTime(it, DateFormatType.HOUR) }
        }

    private var shouldShowLiveLabel: Boolean? = null
        set(value) {
            field = value
            binding.llvLiveLabel.setVisible(value == true)
        }

    private var shouldShowEndedLabel: Boolean? = null
        set(value) {
            field = value
            // Called with both true and false on every bind, since the liveStream setter never
            // passes null here.
            value?.let { applyEndedState(it) }
            binding.elvEndedLabel.setVisible(value == true)
        }

    private var shouldShowPlusLabel: Boolean? = null
        set(value) {
            field = value
            binding.tvPlusLabel.setVisible(value == true)
        }
}
