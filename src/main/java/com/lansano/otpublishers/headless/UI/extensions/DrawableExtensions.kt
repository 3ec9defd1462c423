/*
 * Tints a Drawable; the color string must be one Color.parseColor accepts.
 */
package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable

internal fun Drawable.setDrawableTint(tintColor: String?) {
    setTint(Color.parseColor(tintColor))
}
