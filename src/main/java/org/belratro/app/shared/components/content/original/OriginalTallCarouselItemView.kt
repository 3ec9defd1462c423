/*
 * A tall carousel cell that shows only an Original's thumbnail: assigning original hands its URL
 * to the image loader, and assigning null passes null through. The nested wrapper is the item type
 * the tall carousel submits, and it pairs the Original with a flag for whether a heart icon should
 * appear.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.OriginalTallCarouselItemBinding
import org.belratro.app.utilities.ListController
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class OriginalTallCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SharedStyles.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = OriginalTallCarouselItemBinding.inflate(layoutInflater, this)

    var original: Original? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
        }

    private var thumbnailUrl: String? = null
        set(value) {
            field = value
            binding.ivThumbnail.loadImage(value)
        }

    data class OriginalWrapper(
        val original: Original,
        val shouldShowHeartIcon: Boolean
    ) : ListController.Identifiable {
        /**
         * The id depends only on the Original's id, so the heart flag does not change the item's
         * identity; for example, id 42 gives original_42.
         */
        override val id = "original_${original.id}"
    }
}
