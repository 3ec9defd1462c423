/*
 * Renders an athlete as a featured card. The athlete setter drives four helpers: one loads the
 * rounded thumbnail with a placeholder colour, one writes the first and last names, one shows or
 * hides the country flag and code, and one hands medal data to the embedded medals view. setNames
 * and updateCountry are also public, so callers can change those parts alone, though a later
 * athlete assignment overwrites them.
 */
package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.card.MaterialCardView
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.Colors
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.AthleteFeaturedBinding
import org.belratro.app.utilities.ImageCorner
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

class AthleteFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = SharedStyles.athleteFeaturedViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding = AthleteFeaturedBinding.inflate(layoutInflater, this)

    var athlete: Athlete? = null
        set(value) {
            field = value
            setAthleteThumbnailUrl(value?.thumbnailUrl)
            setNames(value?.name, value?.surname)
            updateCountry(value?.flagUrl, value?.countryCode)
            setMedalsData(value?.medals)
        }

    private fun setAthleteThumbnailUrl(value: String?) {
        binding.ivAthleteThumbnail.loadImage(
            value, corner = ImageCorner.ROUNDED_CORNER,
            placeholder = context.color(Colors.imagePlaceholder)
        )
    }

    /**
     * The medals view is visible only when data exists and hasMedals returns true; null medals
     * hide it.
     */
    private fun setMedalsData(medalsData: Athlete.Medals?) {
        binding.mvMedals.medals = medalsData
        binding.mvMedals.setVisible(medalsData != null && medalsData.hasMedals())
    }

    fun updateCountry(flagUrl: String?, flagText: String?) {
        // Visibility depends on the code text alone: a non-blank code with a null flagUrl still
        // shows both views, while a blank code hides them and leaves the old image and text in
        // place.
        val show = !flagText.isNullOrBlank()
        binding.ivCountryThumbnail.setVisible(show)
        binding.tvCountryCode.setVisible(show)
        if (show) {
            binding.ivCountryThumbnail.loadImage(flagUrl, corner = ImageCorner.ROUNDED_CORNER)
            binding.tvCountryCode.text = flagText
        }
    }

    fun setNames(firstName: String?, lastName: String?) {
        binding.tvFirstName.text = firstName
        binding.tvLastName.text = lastName
    }
}
