/*
 * Exposes two container view ids from this module's resources as named properties.
 */
package org.belratro.app.more

/**
 * The settings screen's containers.
 */
object ViewIds {
    val settings_container: Int = R.id.settings_container
    val menu_container: Int = R.id.menu_container
}
