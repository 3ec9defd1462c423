/*
 * Exposes the drawable resource ids of the More screen's link icons as fields, so callers need not
 * name R directly.
 */
package org.belratro.app.more

/**
 * The More screen's link icons.
 */
object MoreItemIcons {
    val icAccount: Int = R.drawable.belratro_more_account
    val icWebsite: Int = R.drawable.belratro_more_website
    val icSettings: Int = R.drawable.belratro_more_settings
    val icHelp: Int = R.drawable.belratro_more_help
    val icNotifications: Int = R.drawable.belratro_more_notifications
}
