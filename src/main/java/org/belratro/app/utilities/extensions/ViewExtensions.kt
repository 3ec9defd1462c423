package org.belratro.app.utilities.extensions

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/** Shows the view, or takes it out of the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.loadImage(url: String?) {
    load(url)
}

/** Bold or regular text, in the text's own typeface. */
fun TextView.setTextStyle(bold: Boolean) {
    setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}

/**
 * Rounds the corners of the view's background (a shape that keeps the background's tint), given
 * at the start and end edges, which swap in a right-to-left layout.
 */
fun View.setCornerRadii(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f) {
    val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    val shape = ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(if (rtl) topEnd else topStart)
        .setTopRightCornerSize(if (rtl) topStart else topEnd)
        .setBottomRightCornerSize(if (rtl) bottomStart else bottomEnd)
        .setBottomLeftCornerSize(if (rtl) bottomEnd else bottomStart)
        .build()
    val drawable = background as? MaterialShapeDrawable ?: MaterialShapeDrawable().also { background = it }
    drawable.shapeAppearanceModel = shape
}

/** Square corners for the view's background. */
fun View.clearCornerRadii() = setCornerRadii()

/** The theme's ripple (selectableItemBackground) as the view's background. */
fun View.setRippleBackground() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    setBackgroundResource(value.resourceId)
}
