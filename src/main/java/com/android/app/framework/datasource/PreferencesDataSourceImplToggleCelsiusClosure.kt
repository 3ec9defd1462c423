/*
 * Flips the Celsius flag on a preferences entity and logs the new value, so two calls restore the
 * original.
 */
package com.android.app.framework.datasource

import com.android.app.entity.AppPreferencesEntity
import timber.log.Timber

internal object PreferencesDataSourceImplToggleCelsiusClosure : (AppPreferencesEntity) -> Unit {
    override fun invoke(prefs: AppPreferencesEntity) {
        prefs.isCelsius = !prefs.isCelsius
        Timber.tag("Preferences").d("Toggle Celsius: ${prefs.isCelsius}")
    }
}
