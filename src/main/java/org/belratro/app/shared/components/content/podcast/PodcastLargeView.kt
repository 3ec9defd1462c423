/*
 * Shows one podcast as a large card, filling thumbnail, title, roofline and duration from the
 * podcast setter. Its padding depends on the edgeToEdge styled attribute read in init. When that
 * attribute is set, the side spacing moves onto the title margins and only the bottom is padded;
 * otherwise all four sides are padded.
 */
package org.belratro.app.shared.components.content.podcast

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.PodcastLargeBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.formatTime
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setMargins

/** View containing large podcast item **/
class PodcastLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PodcastLargeBinding = PodcastLargeBinding.inflate(layoutInflater, this)

    var podcast: Podcast? = null
        set(podcast) {
            // Each assignment rewrites every field. The roofline is the title of the first tag, or
            // null when there are no tags.
            field = podcast
            setThumbnailUrl(podcast?.thumbnailUrl)
            setTitle(podcast?.title)
            setRoofline(podcast?.tags?.firstOrNull()?.title)
            setDuration(podcast?.duration?.formatTime())
        }

    init {
        applyDefaultStyle()

        val sidePadding = context.dimen(Dimens.horizontalPadding)
        val topBottomPadding = context.dimen(Dimens.verticalPadding)
        // Styled attributes, and the paddings that depend on them, are only applied when inflated from XML
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, CarouselStyleable.LargeViewEdgeToEdge, 0, 0)
            try {
                // Defaults to false when the attribute is absent, which selects the fully padded
                // branch.
                val hideOnSurface = typedArray.getBoolean(CarouselStyleable.edgeToEdge, false)
                if (hideOnSurface) {
                    // Here only the title gets side margins. The card keeps its current left, top
                    // and right padding and gains only the bottom padding, so the other children
                    // reach the side edges.
                    binding.tvTitle.setMargins(left = sidePadding.toFloat(), right = sidePadding.toFloat())
                    setPadding(paddingLeft, paddingTop, paddingRight, topBottomPadding)
                } else {
                    setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when reading the
                // attribute throws.
                typedArray.recycle()
            }
        }
    }


    private fun setDuration(duration: String?) {
        binding.duration.contentDuration = duration
    }

    private fun setRoofline(roofline: String?) {
        binding.roofline.text = roofline

    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

}
