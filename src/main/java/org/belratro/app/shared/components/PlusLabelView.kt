/*
 * Text label that styles itself entirely in code, showing the shared plus label string with
 * contentSpacing padding on the left and right and labelVerticalPadding above and below.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.SharedStyles
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.applyStyle
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen

class PlusLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        applyStyle(SharedStyles.plusLabelStyle)
        applyDefaultStyle()
        text = context.getString(SharedStrings.plusLabel)
        context.dimen(Dimens.labelVerticalPadding).let { verticalPadding ->
            context.dimen(Dimens.contentSpacing).let { horizontalPadding ->
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
        setTextAppearance(SharedStyles.plusLabelTextAppearance)
        // Set after setTextAppearance, since an appearance that defines a text color would
        // otherwise replace this one.
        setTextColor(ColorStateList.valueOf(context.color(SharedStyles.plusLabelTextColor)))
    }
}
