/*
 * Keeps small settings holders that read and write flags under separate keys of one private
 * preferences file, so the launch, tracking and notification flags persist across process
 * restarts. Every call looks the file up through ServiceLocator.appContext, so that context must
 * be set before any method here runs. Writes use apply, which updates the in-memory values at once
 * and saves to disk in the background. The schedule refresh flag lives in a plain field instead,
 * and ScheduleSettings.clear and DataSync.sync call the repository module directly.
 */
package com.priritra.olympics.components.injection

import android.content.Context
import android.content.SharedPreferences

/**
 * The feature switches that OlympicsSdk reads and sets through the router. The flags live in a
 * preferences file of their own, so they survive a restart and clearing the SDK's stores.
 */
private fun featurePreferences(): SharedPreferences =
    ServiceLocator.appContext.getSharedPreferences("OlympicsFeatures", Context.MODE_PRIVATE)

internal class LaunchPreferences {
    /** True until the host marks the first launch as done. */
    fun isFirstLaunch(): Boolean = featurePreferences().getBoolean(FIRST_LAUNCH_KEY, true)

    fun setFirstLaunch(firstLaunch: Boolean) {
        // The default of true in isFirstLaunch applies only while the key is absent; once false is
        // written it stays until the host sets it back.
        featurePreferences().edit().putBoolean(FIRST_LAUNCH_KEY, firstLaunch).apply()
    }

    private companion object {
        const val FIRST_LAUNCH_KEY = "firstLaunch"
    }
}

internal class TrackingSettings {
    /** Off until the host turns it on; reset turns it off again. */
    fun isTrackingEnabled(): Boolean = featurePreferences().getBoolean(TRACKING_KEY, false)

    fun setTracking(isTracking: Boolean) {
        featurePreferences().edit().putBoolean(TRACKING_KEY, isTracking).apply()
    }

    fun reset() {
        // Removing the key, rather than writing false, lets isTrackingEnabled fall back to its
        // default of false.
        featurePreferences().edit().remove(TRACKING_KEY).apply()
    }

    private companion object {
        const val TRACKING_KEY = "tracking"
    }
}

internal class ScheduleSettings {
    /**
     * Held in memory only, so each new instance starts at false and nothing is kept across a
     * restart.
     */
    private var refreshing = false

    fun isRefreshing(): Boolean = refreshing

    fun refresh(refreshData: Boolean) {
        refreshing = refreshData
    }

    /** Drops the user's favourite (bookmarked) events. */
    fun clear() {
        RepositoryModule.favoritesRepository.updateFavorites(null)
    }
}

internal class NotificationSettings {
    /** Off until the host turns it on with refresh(true); clear turns it off again. */
    fun isEnabled(): Boolean = featurePreferences().getBoolean(NOTIFICATIONS_KEY, false)

    fun refresh(refreshData: Boolean) {
        featurePreferences().edit().putBoolean(NOTIFICATIONS_KEY, refreshData).apply()
    }

    fun clear() {
        featurePreferences().edit().remove(NOTIFICATIONS_KEY).apply()
    }

    private companion object {
        const val NOTIFICATIONS_KEY = "notifications"
    }
}

internal class DataSync {
    /** Empties the repositories' caches, so every screen reads fresh data on its next load. */
    suspend fun sync() {
        RepositoryModule.clearAll()
    }
}
