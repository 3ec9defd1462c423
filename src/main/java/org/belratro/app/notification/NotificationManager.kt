/*
 * Declares the notification settings API. Apart from the getters and initialize, changes go
 * through updateNotificationSettings, a suspend call that takes all five values at once, so one
 * call always supplies every setting.
 */
package org.belratro.app.notification

import android.app.Application

/**
 * The user's push notification settings, kept in step with the push service: whether they are
 * enabled, the news topic, and the favourite teams, athletes and sports they follow.
 */
interface NotificationManager {

    fun initialize(application: Application)

    fun getAreNotificationsEnabled(): Boolean

    fun getAreOlympicNewsEnabled(): Boolean

    fun getTeamCodes(): List<String>

    fun getAthleteIds(): List<String>

    fun getSportTypesAndCodes(): List<String>

    /** Whether the system lets the app post notifications. */
    fun areNotificationsEnabledFromTheSystem(): Boolean

    fun setAuthenticated(isAuthenticated: Boolean)

    /** Sends the settings kept on this device to the push service, once. */
    fun syncNotificationSettings()

    /**
     * Every setting is passed together; clearNotificationSettings is this call with both flags
     * false and three empty lists.
     */
    suspend fun updateNotificationSettings(
        areNotificationsEnabled: Boolean,
        areOlympicNewsEnabled: Boolean,
        teamCodes: List<String>,
        athleteIds: List<String>,
        sportTypesAndCodes: List<String>,
    )

    /** Turns every notification off. */
    suspend fun clearNotificationSettings() =
        updateNotificationSettings(false, false, emptyList(), emptyList(), emptyList())

    /** Adds or removes the anonymous id that the push service tracks the user by. */
    fun updateTrackingState()
}
