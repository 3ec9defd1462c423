/*
 * Shows one podcast as a carousel card. Assigning podcast pushes its thumbnail, title, first tag
 * title and formatted duration into the inflated binding. PodcastWrapper adapts a podcast into the
 * item type that ContentItemCarouselView takes, with a prefixed id.
 */
package org.belratro.app.shared.components.content.podcast

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.PodcastCarouselItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.formatTime
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

/** View containing carousel podcast item **/
class PodcastCarouselItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent at construction, so its child views exist before init runs
     * and before any podcast is assigned.
     */
    private val binding: PodcastCarouselItemBinding = PodcastCarouselItemBinding.inflate(layoutInflater, this)

    var podcast: Podcast? = null
        set(podcast) {
            // Every assignment rewrites all four fields. Assigning null hands null to each setter,
            // and the roofline is also null when tags is null or empty.
            field = podcast
            setThumbnailUrl(podcast?.thumbnailUrl)
            setTitle(podcast?.title)
            setRoofline(podcast?.tags?.firstOrNull()?.title)
            setDuration(podcast?.duration?.formatTime())
        }
    init {
        applyDefaultStyle()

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

    data class PodcastWrapper(val podcast: Podcast): ContentItemCarouselView.CarouselItem {
        /**
         * For example, a podcast whose id is 42 gives "podcast_42".
         */
        override val id: String = "podcast_${podcast.id}"
    }

}
