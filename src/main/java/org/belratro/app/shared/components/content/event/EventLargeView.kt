/*
 * Lays out one Event2 as a large block without a card and fills it the same way as the event card
 * views. Setting event writes every field of the binding and checks the live window against the
 * current time. Padding is chosen once in init from the view's XML attributes. It picks either an
 * inset layout on all sides or an edge-to-edge one where only the title keeps a horizontal inset.
 */
package org.belratro.app.shared.components.content.event

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Event2
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.EventLargeViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setDurationText
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible

class EventLargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = EventLargeViewBinding.inflate(layoutInflater, this)

    var event: Event2? = null
        set(value) {
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            // value was just stored in the backing field, so event yields the same object.
            setTitle(event?.title)
            setTimeRange(value?.startTimeMillis to value?.endTimeMillis)
            setLocation(event?.location)
            // The live label shows only while start <= now < end at the moment of assignment. For
            // example, start 1000 and end 2000 show it at 1500 and hide it at 2000. A null event
            // hides it.
            val currentTimeMillis = System.currentTimeMillis()
            setShouldShowLiveLabel(value != null &&
                    value.startTimeMillis <= currentTimeMillis &&
                    value.endTimeMillis > currentTimeMillis)
        }

    init {
        applyDefaultStyle()

        // Both insets are read up front because each branch below needs them.
        val horizontalPadding = context.dimen(Dimens.horizontalPadding)
        val verticalPadding = context.dimen(Dimens.verticalPadding)
        val styleable = CarouselStyleable.LargeViewEdgeToEdge
        // With no XML attributes, as when the view is built in code, neither branch runs and the
        // view keeps its existing padding.
        if (attrs != null) {
            // The TypedArray obtained here must be handed back, so recycle sits in finally and
            // still runs if a read throws.
            context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
                .run {
                    try {
                        // edgeToEdge defaults to false, so a layout that omits it takes the fully
                        // padded branch.
                        if (getBoolean(CarouselStyleable.edgeToEdge, false)) {
                            // Edge to edge: only the title keeps the horizontal inset
                            binding.tvTitle.setMargins(
                                left = horizontalPadding.toFloat(),
                                right = horizontalPadding.toFloat()
                            )
                            // Only the bottom padding is replaced. Left, top and right keep their
                            // current values, so content other than the title can reach the side
                            // edges.
                            setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
                        } else {
                            // Horizontal padding goes on the left and right, and vertical padding
                            // on the top and bottom.
                            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        }
                    } finally {
                        recycle()
                    }
                }
        }
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setLocation(location: String?) {
        binding.tvLocation.text = location
    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTimeRange(timeRange: Pair<Long?, Long?>) {
        binding.tvDuration.setDurationText(timeRange.first, timeRange.second)
    }

    private fun setShouldShowLiveLabel(shouldShowLiveLabel: Boolean?) {
        binding.llvLiveLabel.setVisible(shouldShowLiveLabel == true)
    }
}
