/*
 * A centered label showing the endedLabel string. Its background drawable and text color are
 * chosen once, at construction, from whether the context is in dark mode.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.textview.MaterialTextView
import org.belratro.app.shared.Colors
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedColors
import org.belratro.app.shared.SharedStrings
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.isDarkMode

internal class EndedLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialTextView(context, attrs, defStyleAttr) {
    init {
        // The if sets the background as a side effect and yields the color resource. Dark mode
        // gives white text on darkEndedBackground; otherwise it is primaryText on
        // lightEndedBackground.
        val textColor: Int = if (context.isDarkMode) {
            background = context.getDrawableCompat(Colors.darkEndedBackground)
            SharedColors.white
        } else {
            background = context.getDrawableCompat(Colors.lightEndedBackground)
            SharedColors.primaryText
        }
        setTextColor(ColorStateList.valueOf(context.getColor(textColor)))
        text = context.getString(SharedStrings.endedLabel)
        gravity = Gravity.CENTER
        // The vertical padding uses largeSpacing and the horizontal padding uses spacing.
        val padV = context.dimen(Dimens.largeSpacing)
        val padH = context.dimen(Dimens.spacing)
        setPadding(padH, padV, padH, padV)
    }
}
