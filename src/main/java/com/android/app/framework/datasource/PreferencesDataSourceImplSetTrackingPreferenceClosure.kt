/*
 * Writes the tracking flag captured at construction onto a preferences entity each time it is
 * invoked, then logs.
 */
package com.android.app.framework.datasource

import com.android.app.entity.AppPreferencesEntity
import timber.log.Timber

internal class PreferencesDataSourceImplSetTrackingPreferenceClosure(private val isEnabled: Boolean) : (AppPreferencesEntity) -> Unit {
    override fun invoke(prefs: AppPreferencesEntity) {
        prefs.isTrackingEnabled = isEnabled
        Timber.tag("Preferences").d("Tracking Enabled")
    }
}
