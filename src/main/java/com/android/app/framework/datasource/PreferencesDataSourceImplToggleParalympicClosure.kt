/*
 * Toggles the nullable Paralympic flag on a preferences entity and logs the result.
 */
package com.android.app.framework.datasource

import com.android.app.entity.AppPreferencesEntity
import timber.log.Timber

internal class PreferencesDataSourceImplToggleParalympicClosure(private val defaultParalympic: Boolean) : (AppPreferencesEntity) -> Unit {
    override fun invoke(prefs: AppPreferencesEntity) {
        val paralympicUser = prefs.isParalympicUser
        // A null flag counts as the default, so default true yields false.
        prefs.isParalympicUser = if (paralympicUser != null) !paralympicUser else !defaultParalympic
        Timber.tag("Preferences").d("Toggle Paralympic: ${prefs.isParalympicUser}")
    }
}
