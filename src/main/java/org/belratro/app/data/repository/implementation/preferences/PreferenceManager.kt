/*
 * A getter and a setter for one flag stored on the device, declared here without an
 * implementation.
 */
package org.belratro.app.data.repository.implementation.preferences

/**
 * The settings kept on the device: whether the user turned notifications on.
 */
interface PreferenceManager {
    fun getAreNotificationsEnabled(): Boolean

    fun setNotificationsEnabled(enabled: Boolean)
}
