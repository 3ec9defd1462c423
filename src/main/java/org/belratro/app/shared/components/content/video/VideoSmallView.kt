/*
 * Renders one Video as a small card with thumbnail, title, plus label, roofline from the first tag
 * and a watched-progress bar, but no duration or type labels. Assigning video fills every view and
 * redraws progress; assigning watchedItem redraws progress only, since progress combines the
 * item's position with the video's duration.
 */
package org.belratro.app.shared.components.content.video

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.VideoSmallBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.calculateProgress

class VideoSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding = VideoSmallBinding.inflate(layoutInflater, this)

  var video: Video? = null
    set(value) {
      field = value
      setThumbnailUrl(value?.thumbnailUrl)
      setTitle(value?.title)
      setShouldShowPlusLabel(value?.isPlusContent)
      setRoofline(value?.tags?.firstOrNull()?.title)
      // Needed even without a new watchedItem, because the duration used for the fraction changes
      // with the video.
      updateProgress()
    }

  var watchedItem: WatchedItem? = null
    set(value) {
      field = value
      updateProgress()
    }

  init {
    applyDefaultStyle()
    val verticalPadding = context.dimen(Dimens.verticalPadding)
    val horizontalPadding = context.dimen(Dimens.horizontalPadding)

    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
  }

  private fun setProgress(progress: Float?) {
    // Null, zero or negative progress hides the bar and its track.
    val hasProgress = (progress ?: 0f) > 0f
    binding.vProgress.setVisible(hasProgress)
    binding.vProgressBackground.setVisible(hasProgress)

    // The spacer's layout param follows the watched fraction
    val progressSpace = binding.spaceProgress
    val layoutParams = progressSpace.layoutParams as ConstraintLayout.LayoutParams
    // A bias of 0.5 centres the spacer between its constraints; setting layoutParams again
    // triggers the relayout that a bare field change would not.
    layoutParams.horizontalBias = progress ?: 0f
    progressSpace.layoutParams = layoutParams
  }

  private fun setRoofline(data: String?) {
    binding.tvRoofline.text = data
    // Empty and null titles both hide the roofline.
    binding.tvRoofline.setVisible(data.isNullOrEmpty().not())
  }

  private fun setShouldShowPlusLabel(isPlusContent: Boolean?) {
    // Null is treated as not plus content.
    binding.tvPlusLabel.setVisible(isPlusContent == true)
  }

  private fun setThumbnailUrl(data: String?) {
    binding.ivThumbnail.loadImage(data)
  }

  private fun setTitle(data: String?) {
    binding.tvTitle.text = data
  }

  /**
   * Public so the bar can be refreshed when the position moves without reassigning video or
   * watchedItem.
   */
  fun updateProgress() {
    val playerCurrentPosition = watchedItem?.position
    setProgress(calculateProgress(playerCurrentPosition, video?.durationSeconds))
  }
}
