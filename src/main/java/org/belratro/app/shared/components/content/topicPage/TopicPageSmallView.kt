/*
 * Shows a topic page in a small layout: assigning topicPage pushes its thumbnail URL and title
 * into the inflated binding, and construction applies the default style and then fixed padding.
 */
package org.belratro.app.shared.components.content.topicPage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.TopicPageSmallBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class TopicPageSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TopicPageSmallBinding.inflate(layoutInflater, this)

    /**
     * Both views are rewritten on every assignment; null sets the title text to null and passes
     * null to loadImage.
     */
    var topicPage: TopicPage? = null
        set(value) {
            field = value

            // Update views based on property change
            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
        }

    init {
        applyDefaultStyle()

        val paddingVertical = context.dimen(Dimens.verticalPadding)
        val paddingHorizontal = context.dimen(Dimens.horizontalPadding)

        // Padding comes only from shared dimensions, never from XML attributes, with horizontal
        // padding on the sides and vertical padding on top and bottom.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}
