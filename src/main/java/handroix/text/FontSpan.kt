/*
 * Span that puts a fixed typeface on the paint for both measuring and drawing, so measured width
 * matches drawn text. It fakes any bold or italic that the old typeface had and the new one lacks.
 */
package handroix.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span that draws its text in [typeface].
 */
class FontSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        // A paint with no typeface counts as style 0, so nothing is faked.
        val oldStyle = paint.typeface?.style ?: 0
        // These are the styles the old typeface had that the new one lacks. For example, an old
        // BOLD_ITALIC (3) over a new BOLD (1) gives 3 and ~1 = 2, so only italic is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
