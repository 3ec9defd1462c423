/*
 * Tints a SwitchCompat's track and thumb from color strings. A null or empty value falls back to
 * the library's ot_switch_track_tint or ot_switch_thumb_tint color resource, and each part is
 * handled independently of the other.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.lansano.otpublishers.headless.R

internal fun SwitchCompat.setSwitchTint(trackColor: String?, thumbColor: String?) {
    trackColor?.takeIf { it.isNotEmpty() }?.let { trackDrawable.setTint(Color.parseColor(it)) }
        ?: trackDrawable.setTint(ContextCompat.getColor(context , R.color.ot_switch_track_tint))
    thumbColor?.takeIf { it.isNotEmpty() }?.let { thumbDrawable.setTint(Color.parseColor(it)) }
        ?: thumbDrawable.setTint(ContextCompat.getColor(context , R.color.ot_switch_thumb_tint))
}
