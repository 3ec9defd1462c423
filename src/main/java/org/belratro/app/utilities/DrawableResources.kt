/*
 * Exposes the shared module's drawable resource id under the name that callers read.
 */
package org.belratro.app.utilities

import org.belratro.app.shared.R

/**
 * Drawables the utilities' callers read: the calendar's mark of today.
 */
object DrawableResources {
    val TODAY_BG: Int = R.drawable.belratro_calendar_today_bg
}
