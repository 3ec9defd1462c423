/*
 * Shows a video as a carousel item with thumbnail, title, first tag as roofline, duration, content
 * type, a plus label and a watch-progress bar. The video property fills every field, while
 * watchedItem only affects progress. Both setters end in updateProgress, so the bar reflects both
 * values whichever is assigned first. VideoWrapper pairs a video with its optional watched state
 * for the carousel.
 */
package org.belratro.app.shared.components.content.video

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.VideoCarouselItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.calculateProgress

class VideoCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class VideoWrapper(
        val video: Video,
        val watchedItem: WatchedItem?
    ) : ContentItemCarouselView.CarouselItem {
        /**
         * The prefix keeps ids distinct from other carousel item kinds, e.g. video 7 gives
         * "video_7".
         */
        override val id: String = "video_${video.id}"
    }

    private val binding = VideoCarouselItemBinding.inflate(layoutInflater, this)

    var video: Video? = null
        set(value) {
            field = value

            // Update views based on property change
            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            // Only the first tag is used; a null or empty tag list leaves the roofline text null,
            // though the view stays visible.
            setRoofline(value?.tags?.firstOrNull()?.title)
            setDuration(value?.durationText)
            setType(value?.contentText)
            setShouldShowPlusLabel(value?.isPlusContent)
            updateProgress()
        }

    var watchedItem: WatchedItem? = null
        set(value) {
            field = value

            updateProgress()
        }

    init {
        applyDefaultStyle()
    }

    fun updateProgress() {
        // Position comes from the watched item and length from the video; if either is missing,
        // null is passed on to calculateProgress.
        setProgress(calculateProgress(watchedItem?.position, video?.durationSeconds))
    }

    private fun setDuration(duration: String?) {
        binding.contentInfo.contentDuration = duration
    }

    private fun setProgress(progress: Float?) {
        // Null counts as zero: 0.4 shows both bars, while null or 0 hides them.
        val visible = (progress ?: 0f) > 0f

        binding.vProgress.setVisible(visible)
        binding.vProgressBackground.setVisible(visible)

        val params = binding.spaceProgress.layoutParams as ConstraintLayout.LayoutParams
        // The bias places the progress space along its constraints, so 0.4 puts it 40 percent of
        // the way; null resets it to the start.
        params.horizontalBias = progress ?: 0f
        // Reassigning layoutParams makes the view request a new layout so the changed bias takes
        // effect.
        binding.spaceProgress.layoutParams = params
    }

    private fun setRoofline(roofline: String?) {
        binding.tvRoofline.text = roofline
    }

    private fun setShouldShowPlusLabel(shouldShowPlusLabel: Boolean?) {
        // A null flag is treated as false and hides the label.
        binding.tvPlusLabel.setVisible(shouldShowPlusLabel == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setType(type: String?) {
        binding.contentInfo.contentText = type
    }
}
