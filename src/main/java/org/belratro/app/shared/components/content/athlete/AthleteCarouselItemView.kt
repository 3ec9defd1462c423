/*
 * Shows one athlete as a carousel item. Assigning athlete pushes its thumbnail URL, name and
 * country into private properties, and their setters write straight into the inflated binding
 * views. The nested wrapper adapts an athlete to the carousel's item interface with a prefixed id.
 */
package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.AthleteCarouselItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

class AthleteCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = AthleteCarouselItemBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
    }

    /**
     * Setting this fans the value out to three private setters; assigning null clears the title
     * and country text and passes null to loadImage.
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
                if (!value.isNullOrBlank()) {
                    setVisible(true)
                }
            }

        }

    data class AthleteWrapper(val athlete: Athlete) : ContentItemCarouselView.CarouselItem {
        /**
         * An athlete with id 42 gets the id athlete_42.
         */
        override val id = "athlete_${athlete.id}"

        /**
         * Computed once at construction. Because it is declared in the body, it is not part of the
         * data class equals or hashCode, which compare only athlete.
         */
        val hasExtraInfo = athlete.extraInfo != null
    }
}
