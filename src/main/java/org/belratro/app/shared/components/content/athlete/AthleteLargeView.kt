package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.AthleteLargeBinding
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible

/**
 * Larger athlete view.
 *
 * When created from XML, the padding depends on the edge-to-edge attribute.
 */
class AthleteLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = AthleteLargeBinding.inflate(layoutInflater, this)

    /**
     * Null clears the image and the title and hides the country text.
     */
    var athlete: Athlete? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
            title = value?.name
            country = value?.country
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

    private var country: String? = null
        set(value) {
            field = value
            binding.tvCountry.apply {
                text = value
                // Unlike the carousel item, visibility follows the value both ways, so a blank
                // country hides the text again.
                setVisible(!value.isNullOrBlank())
            }
        }

    init {
        val defaultPaddingHorizontal = context.dimen(Dimens.horizontalPadding)
        val defaultPaddingVertical = context.dimen(Dimens.verticalPadding)

        // Padding is applied only for XML inflation; a view built in code with no attributes keeps
        // the padding it was constructed with.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, CarouselStyleable.LargeViewEdgeToEdge).use {
                // Edge-to-edge defaults to false, so an XML view without the attribute gets full
                // default padding on all four sides.
                if (it.getBoolean(CarouselStyleable.edgeToEdge, false)) {
                    // Edge to edge: only the country text is inset horizontally
                    binding.tvCountry.setMargins(
                        left = defaultPaddingHorizontal.toFloat(),
                        right = defaultPaddingHorizontal.toFloat()
                    )
                    // Keeps the existing horizontal and top padding and only sets the bottom, so
                    // content can run to the side edges.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        defaultPaddingVertical
                    )
                } else {
                    setPadding(
                        defaultPaddingHorizontal,
                        defaultPaddingVertical,
                        defaultPaddingHorizontal,
                        defaultPaddingVertical
                    )
                }
            }
        }
    }
}
