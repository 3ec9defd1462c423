/*
 * A padded row with a ripple background whose thumbnail is loaded from the imageUrl of the
 * association assigned to it.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.shared.Association
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.AssociationViewBinding
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage
import org.belratro.app.utilities.extensions.setRippleBackground

internal class AssociationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = AssociationViewBinding.inflate(layoutInflater, this)

    var association: Association? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previously loaded thumbnail on screen.
            value?.let {
                binding.ivThumbnail.loadImage(it.imageUrl)
            }
        }

    init {
        with(context) {
            setRippleBackground()
            val marginH = context.dimen(Dimens.extraLargeSpacing)
            val marginV = context.dimen(Dimens.spacing)
            // The horizontal padding (extraLargeSpacing) is wider than the vertical padding
            // (spacing).
            setPadding(marginH, marginV, marginH, marginV)
        }
    }
}
