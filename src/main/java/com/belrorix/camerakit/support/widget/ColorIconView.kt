/*
 * Draws a filled circle in a chosen color, centred in the view and sized to its shorter side, with
 * a ring around it when checked. Setting colorWithDescription updates the fill color and the
 * accessibility description together. Both setters call invalidate so that onDraw repaints. The
 * color, the description and the checked flag are saved and restored through ColorSavedState.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A round view responsible for showing a color.
 */
class ColorIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeSetId: Int = 0
) :
    View(context, attrs, attributeSetId) {

    private val fillPaint: Paint
    private val strokePaint: Paint
    var checked = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Read once from resources; it sets the ring's stroke width and shrinks the radius.
     */
    private val borderWidth = resources.getDimension(R.dimen.border_width)

    var colorWithDescription: Pair<Int, String> = Color.WHITE to context.getString(R.string.camera_kit_color_white)
        set(value) {
            field = value
            fillPaint.color = value.first
            contentDescription = value.second
            invalidate()
        }

    init {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.selected_control_color)
            strokeWidth = borderWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cx: Float = width * 0.5f
        val cy: Float = height * 0.5f
        // Half the border is subtracted so the centred stroke stays inside the view. For a 48 by
        // 40 view with a 4-pixel border, cx is 24, cy is 20 and r is 20 - 2 = 18, so the stroke
        // spans radius 16 to 20.
        val r: Float = cx.coerceAtMost(cy) - borderWidth * 0.5f
        if (checked) {
            canvas.drawCircle(cx, cy, r, strokePaint)
        }
        // The fill is drawn after the ring with the same radius, so it paints over the ring's
        // inner half. Only the band from r to r plus half the border shows outside it.
        canvas.drawCircle(cx, cy, r, fillPaint)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other state type is ignored, along with the super call.
        if (state is ColorSavedState) {
            super.onRestoreInstanceState(state.superState)
            colorWithDescription = state.colorValue to state.description
            checked = state.checked
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()?.let { superState ->
            ColorSavedState(superState).also {
                it.colorValue = colorWithDescription.first
                it.description = colorWithDescription.second
                it.checked = checked
            }
        }
    }

    private class ColorSavedState : BaseSavedState {

        var colorValue: Int = Color.WHITE
        var description: String = ""
        var checked: Boolean = false

        internal constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            colorValue = parcel.readInt()
            // A null string read from the parcel becomes empty. The reads follow the same order as
            // writeToParcel: color, description, then checked.
            description = parcel.readString() ?: ""
            checked = parcel.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(colorValue)
            out.writeString(description)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ColorSavedState> {
                override fun createFromParcel(parcel: Parcel): ColorSavedState {
                    return ColorSavedState(parcel)
                }

                override fun newArray(size: Int): Array<ColorSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
