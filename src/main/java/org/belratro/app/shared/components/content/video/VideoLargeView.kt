/*
 * Shows a video in a large layout with the same fields and progress bar as the carousel item, plus
 * padding and a type-hiding option read once from XML attributes. Construction reads the
 * edge-to-edge and typeHidden flags first. After that, the video and watchedItem setters push data
 * into the binding, and each ends in updateProgress so the bar is correct in any assignment order.
 */
package org.belratro.app.shared.components.content.video

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.WatchedItem
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.VideoLargeBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.helpers.calculateProgress

class VideoLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = VideoLargeBinding.inflate(layoutInflater, this)

    var video: Video? = null
        set(value) {
            field = value

            // Update views based on property change
            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            setDuration(value?.durationText)
            setType(value?.contentText)
            setShouldShowPlusLabel(value?.isPlusContent)
            setRoofline(value?.tags?.firstOrNull()?.title)
            updateProgress()
        }

    var watchedItem: WatchedItem? = null
        set(value) {
            field = value

            updateProgress()
        }

    /**
     * Set only in init; setType can run only after construction, so the flag is settled before any
     * video arrives.
     */
    private var typeHidden: Boolean = false

    init {
        applyDefaultStyle()

        val paddingHorizontal = context.dimen(Dimens.horizontalPadding)
        val paddingVertical = context.dimen(Dimens.verticalPadding)

        // Skipped for a view created in code without attributes: the padding is left unchanged and
        // typeHidden stays false.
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
                    binding.tvTitle.setMargins(left = paddingHorizontal.toFloat(), right = paddingHorizontal.toFloat())
                    // Only the bottom padding is set here, so children other than the title can
                    // reach the side edges while the title carries the inset as margins.
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingVertical)
                } else {
                    setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                }
                typeHidden = ta.getBoolean(CarouselStyleable.typeHidden, false)
            } finally {
                // In finally so the TypedArray is recycled even if a read fails.
                ta.recycle()
            }
        }
    }

    fun updateProgress() {
        setProgress(calculateProgress(watchedItem?.position, video?.durationSeconds))
    }

    private fun setDuration(duration: String?) {
        binding.contentInfo.contentDuration = duration
    }

    private fun setProgress(progress: Float?) {
        // For example, 0.25 shows both bars and sets the bias to 0.25, while null or 0 hides them
        // and resets the bias to 0.
        val visible = (progress ?: 0f) > 0f

        binding.vProgress.setVisible(visible)
        binding.vProgressBackground.setVisible(visible)

        val params = binding.spaceProgress.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = progress ?: 0f
        // Writing layoutParams back triggers a layout pass so the new bias is applied.
        binding.spaceProgress.layoutParams = params
    }

    private fun setRoofline(roofline: String?) {
        binding.tvRoofline.text = roofline

        // Unlike the carousel item, the roofline is hidden when there are no tags or the first
        // tag's title is empty.
        binding.tvRoofline.setVisible(!roofline.isNullOrEmpty())
    }

    private fun setShouldShowPlusLabel(shouldShowPlusLabel: Boolean?) {
        binding.tvPlusLabel.setVisible(shouldShowPlusLabel == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadImage(url)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setType(type: String?) {
        // When the flag is set, contentText is never written and keeps whatever the layout gave
        // it.
        if (!typeHidden) {
            binding.contentInfo.contentText = type
        }
    }
}
