/*
 * Renders one Event2 as a flat card, filling the binding the same way as the other event views.
 * Instead of the default style, init gives it the theme background colour and no elevation.
 */
package org.belratro.app.shared.components.content.event

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Event2
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.EventSmallViewBinding
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setDurationText
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.themeAttrColor

class EventSmallView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = SharedStyles.defaultStyleAttr
) :
        MaterialCardView(context, attrs, defStyleAttr) {

    val binding = EventSmallViewBinding.inflate(layoutInflater, this)

    var event: Event2? = null
        set(value) {
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            // event reads the field assigned just above, so it matches value.
            setTitle(event?.title)
            setTimeRange(value?.startTimeMillis to value?.endTimeMillis)
            setLocation(event?.location)
            val currentTimeMillis = System.currentTimeMillis()
            // The label is visible only when start <= now < end at assignment, and it is not
            // refreshed later. A null event hides it.
            setShouldShowLiveLabel(value != null &&
                    value.startTimeMillis <= currentTimeMillis &&
                    value.endTimeMillis > currentTimeMillis)
        }

    init {
        setBackgroundColor(context.themeAttrColor(SharedStyles.background))
        // Zero elevation removes the card shadow, so the card sits flush on the background colour
        // set above.
        cardElevation = 0f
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
