/*
 * Shows a topic page as a carousel item: assigning topicPage pushes its thumbnail URL and title
 * into the inflated layout, while TopicPageWrapper lets a TopicPage be handed to the carousel as
 * one of its items.
 */
package org.belratro.app.shared.components.content.topicPage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.TopicPage
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.TopicPageCarouselItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class TopicPageCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class TopicPageWrapper(
        val topicPage: TopicPage
    ) : ContentItemCarouselView.CarouselItem {
        /**
         * Computed once when the wrapper is built, and the prefix keeps ids apart from other item
         * kinds, e.g. topic page 42 gives "topicPage_42" and video 42 gives "video_42"; declared
         * in the body, it is not part of equals.
         */
        override val id: String = "topicPage_${topicPage.id}"
    }

    private val binding = TopicPageCarouselItemBinding.inflate(layoutInflater, this)

    /**
     * Assigning null sets the title text to null and passes null on to loadImage.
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
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}
