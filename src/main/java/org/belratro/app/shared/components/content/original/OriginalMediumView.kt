/*
 * Renders one Original as a medium outlined card with a thumbnail, a title and a description.
 * Assigning original passes its three fields to private setters, and each setter writes straight
 * into its bound child view, so assigning null blanks the card. The look is fixed in init:
 * background colour, stroke width and stroke colour from shared resources, and zero elevation.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.OriginalMediumBinding
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class OriginalMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SharedStyles.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: OriginalMediumBinding = OriginalMediumBinding.inflate(layoutInflater, this)

    var original: Original? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
            title = value?.title
            description = value?.description
        }

    private var thumbnailUrl: String? = null
        set(value) {
            field = value
            binding.ivThumbnail.loadImage(value)
        }

    private var title: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    private var description: String? = null
        set(value) {
            field = value
            // Unlike the large card, a null or empty description leaves this text view visible,
            // just with no text.
            binding.tvDescription.text = value
        }

    init {
        setBackgroundColor(context.color(SharedStyles.backgroundColor))
        strokeWidth = context.dimen(Dimens.strokeWidth)
        strokeColor = context.color(SharedStyles.strokeColor)
        cardElevation = 0F
    }
}
