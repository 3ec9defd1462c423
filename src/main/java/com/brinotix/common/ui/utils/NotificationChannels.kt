/*
 * Holds the id of the general notification channel as a constant.
 */
package com.brinotix.common.ui.utils

object NotificationChannels {
    const val generalChannelId = "generalNotificationChannel"
}
