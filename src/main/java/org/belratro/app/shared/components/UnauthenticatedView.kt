/*
 * Shows the unauthenticated layout on a solid background color and passes click listeners to its
 * inner button rather than to the layout itself.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.UnauthenticatedBinding
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater

class UnauthenticatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UnauthenticatedBinding.inflate(layoutInflater, this)

    init {
        background = ColorDrawable(context.color(SharedStyles.unauthenticatedBackgroundColor))
        // Zeroes the left, top and right padding, including any set in XML, and puts the dimension
        // only at the bottom.
        setPadding(0, 0, 0, context.dimen(Dimens.unauthenticatedBottomPadding))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }
}
