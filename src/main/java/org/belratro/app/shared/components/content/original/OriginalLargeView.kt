/*
 * Shows one Original as a large card with a thumbnail, an optional description and an originals
 * label. Assigning original sends the thumbnail URL to the image loader and the description to a
 * text view, which is hidden when the text is null or blank. Layout comes from XML attributes read
 * once in init. One flag chooses between full padding and edge-to-edge padding with no stroke, and
 * a second flag shows or hides the label.
 */
package org.belratro.app.shared.components.content.original

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Original
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.OriginalLargeBinding
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.utilities.extensions.withStyleable

class OriginalLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SharedStyles.defaultStyleAttr
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: OriginalLargeBinding = OriginalLargeBinding.inflate(layoutInflater, this)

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
            binding.tvDescription.run {
                text = value
                // A blank description such as "  " hides the view instead of leaving an empty gap.
                setVisible(!value.isNullOrBlank())
            }
        }

    init {
        setBackgroundColor(context.color(SharedStyles.backgroundColor))
        val horizontalPadding = context.dimen(Dimens.horizontalPadding)
        val verticalPadding = context.dimen(Dimens.verticalPadding)

        // Edge to edge support, sets some padding and space for the description
        attrs?.withStyleable(context, CarouselStyleable.LargeViewEdgeToEdge) {
            // In edge-to-edge mode the card drops its stroke and keeps its current left, top and
            // right padding, changing only the bottom. The description gets horizontal margins so
            // its text stays inset from the edges.
            if (getBoolean(CarouselStyleable.edgeToEdge, false)) {
                binding.tvDescription.setMargins(left = horizontalPadding.toFloat(), right = horizontalPadding.toFloat())
                strokeWidth = 0
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
            } else {
                // Otherwise the left and right sides get the horizontal padding and the top and
                // bottom get the vertical padding.
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
        // Styleable for custom attributes
        attrs?.withStyleable(context, CarouselStyleable.OriginalLargeView) {
            // The label is shown by default, and its text is set from the shared string only when
            // it is shown; otherwise the view is hidden. When attrs is null neither block runs, so
            // no padding or label text is applied here.
            if (getBoolean(CarouselStyleable.showOriginalsLabel, true)) {
                binding.tvOriginals.contentText = resources.getString(SharedStrings.originals)
            } else {
                binding.tvOriginals.setVisible(false)
            }
        }
    }
}
