/*
 * Renders one Video as a medium card with thumbnail, title, duration, content type, a plus label,
 * a roofline from the first tag and a watched-progress bar. Assigning video pushes all of its
 * fields into the inflated binding, while assigning watchedItem only redraws the progress bar.
 * Progress needs both the watch position and the video's duration, so each setter recomputes it
 * and the two may be assigned in either order.
 */
package org.belratro.app.shared.components.content.video

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.VideoMediumBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.calculateProgress

class VideoMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val binding = VideoMediumBinding.inflate(layoutInflater, this)

  var video: Video? = null
    set(value) {
      field = value
      setThumbnailUrl(value?.thumbnailUrl)
      setTitle(value?.title)
      setDuration(value?.durationText)
      setType(value?.contentText)
      setShouldShowPlusLabel(value?.isPlusContent)
      setRoofline(value?.tags?.firstOrNull()?.title)
      // Recomputed here because the duration comes from the new video while the position may
      // already be set.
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

  private fun setDuration(seconds: String?) {
    binding.contentLabel.contentDuration = seconds
  }

  private fun setProgress(progress: Float?) {
    // A null or non-positive fraction hides both the bar and its background track.
    val hasProgress = (progress ?: 0f) > 0f
    binding.vProgress.setVisible(hasProgress)
    binding.vProgressBackground.setVisible(hasProgress)

    // The spacer's layout param follows the watched fraction
    val progressSpace = binding.spaceProgress
    val layoutParams = progressSpace.layoutParams as ConstraintLayout.LayoutParams
    // Bias places the spacer between its horizontal constraints, so 0.25 puts it a quarter of the
    // way across; reassigning layoutParams below is what requests a new layout.
    layoutParams.horizontalBias = progress ?: 0f
    progressSpace.layoutParams = layoutParams
  }

  private fun setRoofline(data: String?) {
    binding.tvRoofline.text = data
    // Hidden for null and for an empty title, so a video without tags shows no roofline.
    binding.tvRoofline.setVisible(data.isNullOrEmpty().not())
  }

  private fun setShouldShowPlusLabel(isPlusContent: Boolean?) {
    // Only an explicit true shows the label; null counts as not plus.
    binding.tvPlusLabel.setVisible(isPlusContent == true)
  }

  private fun setThumbnailUrl(data: String?) {
    binding.ivThumbnail.loadImage(data)
  }

  private fun setTitle(data: String?) {
    binding.tvTitle.text = data
  }

  private fun setType(data: String?) {
    binding.contentLabel.contentText = data
  }

  /**
   * Public so callers can refresh the bar after the watch position changes without reassigning
   * either property.
   */
  fun updateProgress() {
    val playerCurrentPosition = watchedItem?.position
    setProgress(calculateProgress(playerCurrentPosition, video?.durationSeconds))
  }
}
