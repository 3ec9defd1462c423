/*
 * Displays an athlete compactly, with default style and padding set once in init. Assigning
 * athlete pushes the thumbnail URL, name and country through private setters into the binding
 * views, and the country line is hidden when blank.
 */
package org.belratro.app.shared.components.content.athlete

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.AthleteSmallBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setVisible

/**
 * Smaller athlete view with default padding.
 */
class AthleteSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = AthleteSmallBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()

        val verticalPadding = context.dimen(Dimens.verticalPadding)
        val horizontalPadding = context.dimen(Dimens.horizontalPadding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    var athlete: Athlete? = null
        set(value) {
            field = value
            thumbnailUrl = value?.thumbnailUrl
            title = value?.name
            country = value?.country
        }

    /**
     * Property initializers write the backing field directly, so the null defaults here do not run
     * the setters or call loadImage until athlete is first assigned.
     */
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
                // Visibility follows the value on every assignment, so assigning an athlete with a
                // blank country after one that had a country hides the line again.
                setVisible(!value.isNullOrBlank())
            }

        }
}
