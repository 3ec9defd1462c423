/*
 * Exposes two color resource ids, which must be resolved through a Context into actual colors.
 */
package org.belratro.app.utilities

import org.belratro.app.shared.R

/**
 * Colours the utilities' callers read: the calendar cells' text and today's text.
 */
object ColorResources {
    val COLOR_WHITE: Int = R.color.belratro_calendar_text
    val TODAY_TEXT_COLOR: Int = R.color.belratro_calendar_today_text
}
