/*
 * Shows an icon and a line of text, both taken from the authenticationIcon and authenticationText
 * XML attributes.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.databinding.AuthenticationDescriptionBinding
import org.belratro.app.utilities.extensions.layoutInflater

class AuthenticationDescriptionView @JvmOverloads constructor(context: Context, atts: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, atts, defStyleAttr) {

    private val binding = AuthenticationDescriptionBinding.inflate(layoutInflater, this)

    init {
        val attr = CarouselStyleable.authenticationDescription
        // Without attrs, the icon and text are left as the inflated layout defines them.
        atts?.let {
            context.theme.obtainStyledAttributes(atts, attr, 0, 0).apply {
                try {
                    // If the attribute is unset, getDrawable gives null and clears the icon.
                    // getString likewise gives null text.
                    binding.ivIcon.setImageDrawable(this.getDrawable(CarouselStyleable.authenticationIcon))
                    binding.tvText.text = getString(CarouselStyleable.authenticationText)
                } finally {
                    recycle()
                }
            }
        }
    }
}
