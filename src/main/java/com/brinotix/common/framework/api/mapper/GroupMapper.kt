/*
 * Maps a tag string to its NotificationGroup by exact match, and any other string gives None.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.NotificationGroup

fun String.asGroup(): NotificationGroup = when (this) {
    NotificationGroup.Root.tag -> NotificationGroup.Root
    NotificationGroup.Favourites.tag -> NotificationGroup.Favourites
    else -> NotificationGroup.None
}
