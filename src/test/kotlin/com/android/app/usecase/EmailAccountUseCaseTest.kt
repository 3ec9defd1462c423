/*
 * Checks that EmailAccountUseCase finds the sign-in platform for an email address. A registered
 * email is sent, together with the IDENTITIES endpoint from config, through
 * RemoteDataRepositoryImpl to the catalog's requestPasswordReset. The identities returned there
 * decide the platform. An unregistered email gives NoPlatform.
 */
package com.android.app.usecase

import com.android.app.datasource.CatalogDataSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.EndPointEntity
import com.android.app.entity.IdentitiesEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.gigya.SocialPlatform
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.RemoteDataRepositoryImpl
import com.android.app.unused
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EmailAccountUseCaseTest {

    /**
     * Only getConfigEntity is overridden; it returns a config holding the single IDENTITIES
     * endpoint.
     */
    private val config = object : ConfigRepository by unused() {
        override suspend fun getConfigEntity() = ConfigEntity(
            remoteData = RemoteConfigEntity(endPoints = listOf(EndPointEntity(RemoteConfigKey.IDENTITIES.value, "https://id.local/identities")))
        )
    }

    private class FakeCatalog(private val identities: List<SocialPlatform>) : CatalogDataSource by unused() {
        /**
         * Records the email and URL that requestPasswordReset received.
         */
        var asked: Pair<String, String>? = null
        override suspend fun requestPasswordReset(email: String, url: String): IdentitiesEntity {
            asked = email to url
            return IdentitiesEntity(identities)
        }
    }

    private fun account(registered: Boolean) = object : AccountRepository by unused() {
        override suspend fun isEmailRegistered(email: String) = registered
    }

    @Test
    fun aRegisteredEmailGoesToTheSocialPlatformItsIdentitiesName() = runBlocking {
        val catalog = FakeCatalog(listOf(SocialPlatform.SitePlatform, SocialPlatform.GooglePlatform))
        val useCase = EmailAccountUseCase(account(true), config, RemoteDataRepositoryImpl(catalog, config))

        // The identities list both SitePlatform and GooglePlatform, and the answer is
        // GooglePlatform. The second assertion shows that the configured URL was used as written.
        assertEquals(SocialPlatform.GooglePlatform, useCase.resolveAccount("ana@mail.example"))
        assertEquals("ana@mail.example" to "https://id.local/identities", catalog.asked)
    }

    @Test
    fun anUnregisteredEmailHasNoPlatform() = runBlocking {
        val useCase = EmailAccountUseCase(account(false), config, RemoteDataRepositoryImpl(FakeCatalog(emptyList()), config))

        assertEquals(SocialPlatform.NoPlatform, useCase.resolveAccount("new@mail.example"))
    }
}
