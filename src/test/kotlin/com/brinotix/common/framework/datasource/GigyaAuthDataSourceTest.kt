/*
 * Checks GigyaAuthDataSource with its real mapper set after initialize and with no login
 * performed. A plain account read must return an empty UserEntity. A forced refresh must fail with
 * GigyaCustomException.UnauthorizedUser. initialize is called before any account read.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.GigyaApiKeys
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.brinotix.common.framework.api.mapper.ConsentKeysMapper
import com.brinotix.common.framework.api.mapper.EmailSubscriptionMapper
import com.brinotix.common.framework.api.mapper.GigyaDsDataMapper
import com.brinotix.common.framework.api.mapper.GigyaErrorMapper
import com.brinotix.common.framework.api.mapper.GigyaProfileMapper
import com.brinotix.common.framework.api.mapper.GigyaRegistrationParamsMapper
import com.brinotix.common.framework.api.mapper.GigyaUserMapper
import com.brinotix.common.framework.api.mapper.RegistrationPayloadBuilder
import com.brinotix.common.framework.api.mapper.UserFavoritesMapper
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GigyaAuthDataSourceTest {

    /**
     * A UserFavoritesMapper is passed both inside GigyaUserMapper and on its own, so the source
     * holds two separate instances.
     */
    private val source = GigyaAuthDataSource(
        RuntimeEnvironment.getApplication(), GigyaErrorMapper(),
        GigyaUserMapper(UserFavoritesMapper(), EmailSubscriptionMapper(), ConsentKeysMapper()), GigyaDsDataMapper(),
        UserFavoritesMapper(), GigyaProfileMapper(), GigyaRegistrationParamsMapper(), RegistrationPayloadBuilder(), Gson(),
    )

    @Test
    fun aSignedOutUserGetsAnEmptyAccountAndAForcedRefreshFails() = runBlocking {
        // The keys and isDebug = false go to initialize, and nothing else is set up before the
        // reads.
        source.initialize(GigyaApiKeys("key", "ownid", "dev"), isDebug = false)

        // Without a forced refresh and with no session, the read returns the default UserEntity
        // instead of throwing.
        assertEquals(UserEntity(), source.getAccount(forceRefresh = false))
        // runCatching captures what the forced refresh throws, so its type can be checked.
        val failure = runCatching { source.getAccount(forceRefresh = true) }.exceptionOrNull()
        assertTrue(failure is GigyaCustomException.UnauthorizedUser)
    }
}
