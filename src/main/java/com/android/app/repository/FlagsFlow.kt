/*
 * Recomputes the consent tracking state for every config from upstream and passes that same config
 * on, now updated. Each emission reads the user settings again from the repository's preferences,
 * so a changed setting takes effect on the next upstream emission.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.findConsentMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagsFlow(
    private val upstream: Flow<ConfigEntity>,
    private val repository: AppConfigRepository,
) : Flow<ConfigEntity> {

    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect { config ->
            val userSettings = repository.preferencesDataSource.getUserSettings()
            // The user counts as being in a special territory only when their location appears in
            // the remote list of special territories.
            val isConsented = config.remoteData.specialTerritories.contains(config.userLocation)
            val consents = config.remoteData.trackingConfigurations.findConsentMatch(isConsented, userSettings.oneTrustConsent)
            // Pending is true only while the stored consent version is 0.
            config.consentConfiguration = (
                ConsentTrackingEntity(
                    isSpecialTerritory = isConsented,
                    isConsentsPending = userSettings.oneTrustConsentVersion == 0,
                    currentTrackingState = consents
                )
            )
            // The config is changed before emit, so collectors already see the new consent state.
            collector.emit(config)
        }
    }
}
