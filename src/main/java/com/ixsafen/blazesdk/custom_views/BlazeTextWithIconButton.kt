package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A player's call-to-action button: an icon beside a text. */
open class BlazeTextWithIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val textView = TextView(context).also { addView(it) }

    fun setText(text: CharSequence) {
        textView.text = text
    }
}
