/*
 * Exposes the SettingsItemView styleable array and the indexes of its title and icon attributes.
 */
package org.belratro.app.more

/**
 * The attributes of a settings item (its title and icon).
 */
object SettingsItemViewStyleable {
    val attributes: IntArray = R.styleable.SettingsItemView
    val title: Int = R.styleable.SettingsItemView_android_title
    val icon: Int = R.styleable.SettingsItemView_android_icon
}
