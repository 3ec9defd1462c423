/*
 * A centered live badge with white text, a start-side live icon tinted white, and the liveLabel
 * string. setLive toggles only the background, between the live and off drawables.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import org.belratro.app.shared.Colors
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedColors
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.SharedTextAppearances
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.getDrawableCompat

internal class LiveLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialTextView(context, attrs, defStyleAttr) {
    init {
        background = context.getDrawableCompat(Colors.liveBackground)
        text = context.getString(SharedStrings.liveLabel)
        gravity = Gravity.CENTER
        val padV = context.dimen(Dimens.largeSpacing)
        val padH = context.dimen(Dimens.spacing)
        setPadding(padH, padV, padH, padV)
        val textColor = ColorStateList.valueOf(context.getColor(SharedColors.white))
        TextViewCompat.setCompoundDrawableTintList(this, textColor)
        // The text appearance is applied before setTextColor below, so the white color is not
        // replaced by the appearance's color.
        setTextAppearance(SharedTextAppearances.liveLabel)
        includeFontPadding = false
        setTextColor(textColor)
        compoundDrawablePadding = context.dimen(Dimens.largeSpacing)
        // The relative variant puts the icon at the start side, which follows layout direction.
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawableCompat(Colors.liveIcon), null, null, null)
    }

    fun setLive(value: Boolean) {
        // true selects liveBackground and false selects liveOffBackground. The text, icon and
        // colors stay as set in init.
        background = context.getDrawableCompat(Colors.liveBackground.takeIf { value } ?: Colors.liveOffBackground)
    }
}
