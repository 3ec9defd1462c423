/*
 * Shows one sport as a row with a rounded thumbnail and a name, padded by the shared dimensions. A
 * showNext styled attribute, read only when the view is inflated from XML, toggles the next
 * indicator. The sport setter updates the thumbnail and name on each assignment.
 */
package org.belratro.app.shared.components.content.sport

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Sport
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Colors
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.SportBinding
import org.belratro.app.utilities.ImageCorner
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

/** View containing sport item **/
class SportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SportBinding = SportBinding.inflate(layoutInflater, this)

    var sport: Sport? = null
        set(sport) {
            field = sport
            setSportThumbnailUrl(sport?.thumbnailUrl)
            setSportName(sport?.name)
        }

    init {
        applyDefaultStyle()
        context.apply {
            val topBottomPadding = dimen(Dimens.verticalPadding)
            val sidePadding = dimen(Dimens.horizontalPadding)
            setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
        }

        // Views built in code skip this block, so the next indicator keeps the visibility given by
        // the layout.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, CarouselStyleable.SportView, 0, 0)
            try {
                // An XML usage without the attribute passes false to setVisible.
                val showNext = typedArray.getBoolean(CarouselStyleable.SportView_showNext, false)
                binding.ivNext.setVisible(showNext)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading it fails.
                typedArray.recycle()
            }
        }

    }


    private fun setSportName(name: String?) {
        binding.name.text = name
    }

    private fun setSportThumbnailUrl(thumbnailUrl: String?) {
        // Uses rounded corners and the shared placeholder colour, unlike the podcast views, which
        // pass only the URL to loadImage.
        binding.ivSportThumbnail.loadImage(thumbnailUrl, corner = ImageCorner.ROUNDED_CORNER, placeholder = context.color(Colors.imagePlaceholder))
      }

}
