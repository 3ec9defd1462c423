/*
 * Stateless singleton function that marks the privacy choice as made on a preferences entity and
 * logs it.
 */
package com.android.app.framework.datasource

import com.android.app.entity.AppPreferencesEntity
import timber.log.Timber

internal object PreferencesDataSourceImplSetOneTrustCompletedClosure : (AppPreferencesEntity) -> Unit {
    override fun invoke(prefs: AppPreferencesEntity) {
        prefs.isOneTrustChosen = true
        Timber.tag("Preferences").d("Privacy Accepted")
    }
}
