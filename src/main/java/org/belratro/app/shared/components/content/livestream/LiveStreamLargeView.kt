package org.belratro.app.shared.components.content.livestream

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.databinding.ViewLiveStreamLargeBinding
import org.belratro.app.utilities.extensions.applyEndedState
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible

/**
 * Large live-stream card with thumbnail, title and live, ended and plus labels; its layout can be
 * tuned by XML attributes when inflated from a layout file.
 */
class LiveStreamLargeView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflating with this as parent attaches the layout's children directly to this
    // ConstraintLayout.
    private val binding = ViewLiveStreamLargeBinding.inflate(layoutInflater, this)

    init {
        minHeight = context.dimen(Dimens.LARGE_CARD_HEIGHT)
        applyDefaultStyle()
        val padding = context.dimen(Dimens.BASE_SIZE_16)
        val innerPadding = context.dimen(Dimens.BASE_SIZE_14)

        // Styled attributes only exist when inflated from XML; a view built in code keeps the
        // default padding and label text.
        if (attrs != null) {
            context.theme
                    .obtainStyledAttributes(attrs, CarouselStyleable.LargeViewEdgeToEdge, 0, 0).apply {
                        try {
                            // Edge to edge: only the title keeps the horizontal inset
                            if (getBoolean(CarouselStyleable.edgeToEdge, false)) {
                                // In edge-to-edge mode the card's own horizontal padding is kept
                                // as is, so the title margin supplies the 16-size inset that the
                                // sides would otherwise get.
                                binding.tvTitle.setMargins(left = padding.toFloat(), right = padding.toFloat())
                                setPadding(
                                        paddingLeft,
                                        paddingTop,
                                        paddingRight,
                                        innerPadding
                                )
                            } else {
                                setPadding(padding, innerPadding, padding, innerPadding)
                            }
                        } finally {
                            // TypedArray must be recycled even if reading throws, hence the
                            // finally block.
                            recycle()
                        }
                    }
        }

        // A second styleable set is read separately; each obtainStyledAttributes call needs its
        // own recycle.
        if (attrs != null) {
            context.theme
                    .obtainStyledAttributes(attrs, CarouselStyleable.LiveStreamLargeView, 0, 0).apply {
                        try {
                            // Only swaps the label text when the flag is true; otherwise the
                            // layout's default text stays.
                            if (getBoolean(CarouselStyleable.LiveStreamLargeView_showAltLiveLabel, false)) {
                                binding.llvLiveLabel.text =
                                        context.getString(SharedStrings.LIVE_LABEL)
                            }
                        } finally {
                            recycle()
                        }
                    }
        }
    }

    var liveStream: LiveStream? = null
        set(value) {
            field = value

            // A null stream clears the image and title and hides every label, since each flag then
            // becomes false or null.
            thumbnailUrl = value?.thumbnailUrl
            title = value?.title
            // One clock reading is shared so the live and ended checks cannot disagree across a
            // boundary.
            val nowMillis = System.currentTimeMillis()
            // Live means start <= now < end, e.g. start 1000, end 2000: now 1000 is live, now 2000
            // is ended, never both.
            shouldShowLiveLabel =
                    value != null &&
                            value.getDuration().startDate <= nowMillis &&
                            value.getDuration().endDate > nowMillis
            shouldShowEndedLabel = value != null && value.getDuration().endDate <= nowMillis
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

    private var shouldShowLiveLabel: Boolean? = null
        set(value) {
            field = value
            binding.llvLiveLabel.setVisible(value == true)
        }

    private var shouldShowEndedLabel: Boolean? = null
        set(value) {
            field = value
            // Ended styling is applied for both true and false, so a recycled view is reset when
            // it shows a stream that has not ended; null skips it.
            value?.let { applyEndedState(it) }
            binding.elvEndedLabel.setVisible(value == true)
        }

    private var shouldShowPlusLabel: Boolean? = null
        set(value) {
            field = value
            binding.tvPlusLabel.setVisible(value == true)
        }

    private var liveLabelAltText: String = ""
        set(value) {
            field = value
            binding.llvLiveLabel.text = value
        }
}
