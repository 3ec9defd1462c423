package org.belratro.app.utilities.extensions

import android.view.LayoutInflater
import android.view.View
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import coil.load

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
