/*
 * A horizontal layout whose two children are created during construction: the icon, added first
 * and hidden until an icon is set, and the text after it. Setters forward to these children, and
 * setRadius turns the background into a shape drawable so it can be rounded.
 */
package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** A player's call-to-action button: an icon beside a text. */
open class BlazeTextWithIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val iconView = ImageView(context).also {
        it.visibility = View.GONE
        addView(it)
    }
    val textView = TextView(context).also { addView(it) }

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setTextSize(sizeSp: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** Rounds the button's corners by [radiusPx]. */
    fun setRadius(radiusPx: Int) {
        // A ColorDrawable's colour is carried over, so solid red becomes red with the given
        // radius; any other non-shape background is replaced and its look is lost.
        val shape = (background as? GradientDrawable) ?: GradientDrawable().also {
            (background as? ColorDrawable)?.let { old -> it.setColor(old.color) }
            background = it
        }
        shape.cornerRadius = radiusPx.toFloat()
    }

    /** Shows the icon of [iconResId] before the text. */
    fun setDrawableStart(@DrawableRes iconResId: Int) {
        iconView.setImageResource(iconResId)
        iconView.visibility = View.VISIBLE
    }

    /** Tints the icon before the text with [color]. */
    fun setDrawableStartTintColor(color: Int) {
        // The tint takes effect even while the icon is hidden and also applies to any icon set
        // later.
        iconView.imageTintList = ColorStateList.valueOf(color)
    }
}
