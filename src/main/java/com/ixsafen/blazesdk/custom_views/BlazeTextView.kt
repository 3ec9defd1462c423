package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The SDK's text view in its players' layouts. */
open class BlazeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
