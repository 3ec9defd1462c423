/*
 * A small label with a white background tint, the theme's labelStyle text appearance and square
 * corners. The primaryText color is used for both the text and its compound drawables.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedColors
import org.belratro.app.shared.SharedStyles
import org.belratro.app.utilities.extensions.clearCornerRadii
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.resolveThemeAttr

class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        val paddingTopVertical = context.dimen(Dimens.largeSpacing)
        val paddingHorizontal = context.dimen(Dimens.spacing)
        setPadding(paddingHorizontal, paddingTopVertical, paddingHorizontal, paddingTopVertical)
        // resolveThemeAttr turns the labelStyle theme attribute into the id passed to
        // setTextAppearance.
        context.resolveThemeAttr(SharedStyles.labelStyle).apply { setTextAppearance(this) }
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(context.color(SharedColors.white)))
        val textColor = context.color(SharedColors.primaryText)
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor))
        // setTextColor comes after setTextAppearance, so primaryText wins over any color the
        // appearance sets.
        setTextColor(textColor)
        // Corners are cleared so the label starts square whatever its background defines.
        clearCornerRadii()
    }
}
