package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

/** A player's time bar; its scrubber shows while [scrubberIsVisible]. */
@UnstableApi
class BlazeDefaultTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DefaultTimeBar(context, attrs) {

    var scrubberIsVisible: Boolean = true
        set(value) {
            field = value
            if (value) showScrubber() else hideScrubber(false)
        }
}
