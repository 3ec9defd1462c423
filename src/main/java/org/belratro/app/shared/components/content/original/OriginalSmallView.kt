/*
 * Renders one Original as a small outlined card that shows only its thumbnail and description; the
 * title is not bound. Assigning original passes each field to a private setter that updates the
 * matching child view, and assigning null clears both. The background, the stroke and the flat
 * elevation are set once in init from shared resources.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.OriginalSmallBinding
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class OriginalSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SharedStyles.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: OriginalSmallBinding = OriginalSmallBinding.inflate(layoutInflater, this)

    var original: Original? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
            description = value?.description
        }

    private var thumbnailUrl: String? = null
        set(value) {
            field = value
            binding.ivThumbnail.loadImage(value)
        }

    private var description: String? = null
        set(value) {
            field = value
            // The description view stays visible even when the value is null or blank.
            binding.tvDescription.text = value
        }

    init {
        setBackgroundColor(context.color(SharedStyles.backgroundColor))
        strokeWidth = context.dimen(Dimens.strokeWidth)
        strokeColor = context.color(SharedStyles.strokeColor)
        cardElevation = 0F
    }
}
