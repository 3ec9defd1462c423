/*
 * Renders one Original as a flat, outlined card for a carousel. Assigning original pushes its
 * thumbnail URL to the image loader and its title into the text view through private setters, so
 * the card shows the last value assigned. The background, the stroke and the zero elevation are
 * set once when the card is built. The nested wrapper lets an Original be used as a carousel item
 * by giving it a prefixed string id.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.OriginalCarouselItemBinding
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class OriginalCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SharedStyles.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = OriginalCarouselItemBinding.inflate(layoutInflater, this)

    /**
     * Assigning null clears both the image and the title, because each child setter receives null.
     */
    var original: Original? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
            title = value?.title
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

    init {
        setBackgroundColor(context.color(SharedStyles.backgroundColor))
        strokeWidth = context.dimen(Dimens.strokeWidth)
        strokeColor = context.color(SharedStyles.strokeColor)
        cardElevation = 0F
    }

    data class OriginalWrapper(val original: Original) : ContentItemCarouselView.CarouselItem {
        /**
         * The id comes only from the Original's id, so two wrappers of the same Original count as
         * the same item; for example, id 7 becomes original_7.
         */
        override val id = "original_${original.id}"
    }
}
