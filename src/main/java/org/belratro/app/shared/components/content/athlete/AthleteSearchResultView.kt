/*
 * Lays out an athlete as a search result row. Init applies the default style and then fixed
 * padding from the shared dimens, and the athlete setter loads a rounded thumbnail with a
 * placeholder colour and fills the name and details lines. setAthleteDetails takes name, country
 * and surname in that order and picks the details text according to which of country and surname
 * are non-blank.
 */
package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.Colors
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.databinding.AthleteSearchResultBinding
import org.belratro.app.utilities.ImageCorner
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

class AthleteSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = AthleteSearchResultBinding.inflate(layoutInflater, this)

    /**
     * Read only in init, where setPadding runs after applyDefaultStyle, so these are the padding
     * values the view has at the end of construction.
     */
    private val horizontalPadding: Int
    private val verticalPadding: Int

    init {
        applyDefaultStyle()
        verticalPadding = context.dimen(Dimens.verticalPadding)
        horizontalPadding = context.dimen(Dimens.horizontalPadding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    var athlete: Athlete? = null
        set(value) {
            field = value
            setAthleteThumbnailUrl(value?.thumbnailUrl)
            // The athlete's countryCode, not its country field, is passed as the country argument.
            setAthleteDetails(value?.name, value?.countryCode, value?.surname)
        }

    private fun setAthleteThumbnailUrl(value: String?) {
        binding.ivAthleteThumbnail.loadImage(
            value,
            corner = ImageCorner.ROUNDED_CORNER,
            placeholder = context.color(Colors.imagePlaceholder)
        )
    }

    fun setAthleteDetails(
        name: String?,
        country: String?,
        surname: String?
    ) {
        binding.tvAthleteName.text = name
        // When both are present, the shared format string is filled with country then surname;
        // when exactly one is present, it is shown alone; when neither is, the text is set to null
        // so a previous athlete's details are cleared.
        if (!country.isNullOrBlank() && !surname.isNullOrBlank()) {
            binding.tvAthleteDetails.text =
                context.getString(SharedStrings.athleteNameFormat, country, surname)
        } else if (!country.isNullOrBlank() && surname.isNullOrBlank()) {
            binding.tvAthleteDetails.text = country
        } else if (country.isNullOrBlank() && !surname.isNullOrBlank()) {
            binding.tvAthleteDetails.text = surname
        } else {
            binding.tvAthleteDetails.text = null
        }
    }
}
