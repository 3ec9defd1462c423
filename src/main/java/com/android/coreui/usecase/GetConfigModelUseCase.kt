/*
 * Builds ConfigModel values by pairing each ConfigEntity from the config repository with settings,
 * session info and account data read when that entity arrives. getConfigFlow wraps the repository
 * flow in a hand-written Flow. Its collector does those three reads in sequence and emits one
 * combined model for each upstream entity, and fetchConfigModel keeps only the first model. The
 * forceRefresh flag goes both to the repository flow and to the collector, where it picks
 * fetchAccount over fetchCurrentAccount.
 */
package com.android.coreui.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import com.android.coreui.model.ConfigModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GetConfigModelUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: AccountRepository,
    private val preferencesRepository: AppSettingsRepository
) {

    /**
     * Suspends until one model is built; first() then stops collection, and throws
     * NoSuchElementException if the upstream completes without emitting.
     */
    suspend fun fetchConfigModel(forceRefresh: Boolean = false): ConfigModel =
        getConfigFlow(forceRefresh).first()

    suspend fun getConfigFlow(forceRefresh: Boolean = false): Flow<ConfigModel> =
        ConfigModelFlow(configRepository.getConfigEntityFlow(forceRefresh), this, forceRefresh)

    private class ConfigModelFlow(
        private val flow: Flow<ConfigEntity>,
        private val useCase: GetConfigModelUseCase,
        private val forceRefresh: Boolean,
    ) : Flow<ConfigModel> {
        override suspend fun collect(collector: FlowCollector<ConfigModel>) {
            flow.collect(ConfigModelFlowCollector(collector, useCase, forceRefresh))
        }

        private class ConfigModelFlowCollector(
            private val collector: FlowCollector<ConfigModel>,
            private val useCase: GetConfigModelUseCase,
            private val forceRefresh: Boolean,
        ) : FlowCollector<ConfigEntity> {
            /**
             * The extra reads repeat for every entity, so each emitted model carries the settings
             * and account current at that emission, not values captured when collection started.
             */
            override suspend fun emit(value: ConfigEntity) {
                val settings = useCase.preferencesRepository.getSettings()
                val sessionInfo = useCase.configRepository.getSessionInfo()
                val userData =
                    if (forceRefresh) useCase.userRepository.fetchAccount() else useCase.userRepository.fetchCurrentAccount()
                collector.emit(
                    ConfigModel(
                        entity = value,
                        appPreferences = settings,
                        appInfo = sessionInfo,
                        userEntity = userData,
                    )
                )
            }
        }
    }

}
