/*
 * Shows a topic page in a large layout with thumbnail and title, both refreshed whenever topicPage
 * is assigned. Padding is decided once at construction from an edge-to-edge XML attribute: with it
 * off, the view gets even horizontal and vertical padding; with it on, the view drops its own side
 * padding and the horizontal inset moves onto the title as margins.
 */
package org.belratro.app.shared.components.content.topicPage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.TopicPageLargeBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setMargins

class TopicPageLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TopicPageLargeBinding.inflate(layoutInflater, this)

    var topicPage: TopicPage? = null
        set(value) {
            field = value

            // Update views based on property change
            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
        }

    init {
        applyDefaultStyle()

        val paddingHorizontal = context.dimen(Dimens.horizontalPadding)
        val paddingVertical = context.dimen(Dimens.verticalPadding)

        // Runs only when the view has an attribute set, as when inflated from XML; a view built in
        // code skips this block and keeps the padding it already had.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                CarouselStyleable.LargeViewEdgeToEdge,
                0,
                0
            )
            try {
                val edgeToEdge = ta.getBoolean(CarouselStyleable.edgeToEdge, false)
                if (edgeToEdge) {
                    // With no side padding on the view, children can reach its left and right
                    // edges, so only the title is inset, by the same amount as the horizontal
                    // padding.
                    binding.tvTitle.setMargins(left = paddingHorizontal.toFloat(), right = paddingHorizontal.toFloat())
                    // Keeps the current left, top and right padding and sets only the bottom to
                    // the vertical padding.
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingVertical)
                } else {
                    setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                }
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                ta.recycle()
            }
        }
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}
