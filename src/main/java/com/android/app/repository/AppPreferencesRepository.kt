package com.android.app.repository

import com.android.app.entity.AppPreferencesEntity

import io.reactivex.Observable

/**
 * Read access to the stored preferences.
 */
interface AppPreferencesRepository {

    /**
     * Get the entity with all values relative to the application preferences
     * (this includes settings, config,... all what the user decide to save)
     */
    fun get(): Observable<AppPreferencesEntity>

}
