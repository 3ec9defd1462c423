/*
 * Builds GetConfigModelUseCase from answering stubs and checks that fetchConfigModel combines the
 * config entity, the stored settings and the account. configModelUseCase is top-level so that
 * other use case tests can reuse it to supply a config model.
 */
package com.android.coreui.usecase

import com.android.app.entity.AppPreferencesEntity
import com.android.app.entity.ConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.answering
import com.android.coreui.model.ConfigModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * fetchCurrentAccount answers user and fetchAccount answers fetchedUser, so the tests can tell
 * which call was made; by default both give the same user.
 */
fun configModelUseCase(entity: ConfigEntity, user: UserEntity = UserEntity(), fetchedUser: UserEntity = user) =
    GetConfigModelUseCase(
        answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(entity) }, "getSessionInfo" to { ConfigModel.DEFAULT.appInfo }),
        answering<AccountRepository>("fetchCurrentAccount" to { user }, "fetchAccount" to { fetchedUser }),
        answering<AppSettingsRepository>("getSettings" to { AppPreferencesEntity(appCurrentLanguage = "it") }),
    )

class GetConfigModelUseCaseTest {

    private val entity = ConfigEntity(userLocation = "IT")
    private val current = UserEntity(uid = "current")
    private val fetched = UserEntity(uid = "fetched")

    @Test
    fun fetchConfigModel_joinsTheConfigWithTheSettingsAndTheCurrentAccount() = runBlocking {
        val model = configModelUseCase(entity, current, fetched).fetchConfigModel()

        assertSame(entity, model.entity)
        // assertSame passes on the string because the JVM interns equal string literals.
        assertSame("it", model.appPreferences.appCurrentLanguage)
        assertSame(current, model.userEntity)
    }

    @Test
    fun fetchConfigModel_fetchesTheAccountAgainOnAForcedRefresh() = runBlocking {
        // A forced refresh takes the account from fetchAccount instead of the current account.
        assertSame(fetched, configModelUseCase(entity, current, fetched).fetchConfigModel(forceRefresh = true).userEntity)
    }
}
