/*
 * Exposes the config repository's loading flow unchanged as a stream of boolean flag values.
 */
package com.android.app.usecase

import com.android.app.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ConfigFlagObserver @Inject constructor( private val configRepository: ConfigRepository) {
    fun observeFlag(): Flow<Boolean> {
        return configRepository.observeLoading()
    }
}
