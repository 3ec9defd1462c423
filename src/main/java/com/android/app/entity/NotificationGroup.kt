/*
 * Groups notification settings by tag; None carries an empty tag.
 */
package com.android.app.entity

enum class NotificationGroup(
    val tag: String,
) {
    Root("root"),
    Favourites("favourite"),
    None("")
}
