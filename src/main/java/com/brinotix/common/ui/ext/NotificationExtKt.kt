/*
 * Checks notification settings through NotificationManagerCompat: first the app-wide switch, then
 * the general channel's importance.
 */
package com.brinotix.common.ui.ext

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brinotix.common.ui.utils.NotificationChannels

/**
 * True when the user has turned the app's notifications off, either all of them or the general
 * channel alone (a channel that has not been created yet counts as on).
 */
fun Context.isGeneralChannelDisabled(): Boolean {
    val manager = NotificationManagerCompat.from(this)
    if (!manager.areNotificationsEnabled()) return true
    val channel = manager.getNotificationChannelCompat(NotificationChannels.generalChannelId)
    // A missing channel gives null, and null == IMPORTANCE_NONE is false, so that case returns
    // false.
    return channel?.importance == NotificationManagerCompat.IMPORTANCE_NONE
}
