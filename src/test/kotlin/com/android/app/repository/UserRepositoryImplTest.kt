/*
 * Checks how UserRepositoryImpl reacts to the account source. The Accounts fake either returns a
 * fixed user or throws UnauthorizedUser when none is set, which plays an expired session. It
 * records logout and saveSession calls. One test expects an expired session to log the user out,
 * and the other expects a verified code to store the registration session and then load the
 * account.
 */
package com.android.app.repository

import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.datasource.LogSink
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.GigyaCustomException
import com.android.app.entity.gigya.GigyaEntity
import com.android.app.unused
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserRepositoryImplTest {

    /**
     * With a null user, getAccount throws UnauthorizedUser. fetchRegistrationToken always returns
     * the token and secret pair that the second test expects to see saved.
     */
    private class Accounts(private val user: UserEntity?) : GigyaAccountDataSource by unused() {
        var loggedOut = false
        var session: Pair<String, String>? = null
        override suspend fun getAccount(forceRefresh: Boolean) =
            user ?: throw GigyaCustomException.UnauthorizedUser("session expired")
        override suspend fun logout() { loggedOut = true }
        override suspend fun verifyAccount(entity: com.android.app.entity.gigya.ValidationCodeEntity) = true
        override suspend fun fetchRegistrationToken(regToken: String) =
            GigyaEntity(sessionToken = "token", sessionSecret = "secret")
        override fun saveSession(sessionToken: String, sessionSecret: String) { session = sessionToken to sessionSecret }
    }

    private val logger = object : LogSink by unused() {
        override fun verbose(message: String) = Unit
    }

    /**
     * Only the account source and the logger are real here; the other four constructor arguments
     * come from unused().
     */
    private fun repository(accounts: Accounts) =
        UserRepositoryImpl(accounts, unused(), unused(), logger, unused(), unused())

    @Test
    fun anExpiredSessionLogsOutAndLeavesNoOneSignedIn() = runBlocking {
        val accounts = Accounts(user = null)

        assertFalse(repository(accounts).isLoggedIn())
        assertTrue(accounts.loggedOut)
    }

    @Test
    fun aVerifiedCodeStoresTheSessionAndLoadsTheAccount() = runBlocking {
        val accounts = Accounts(UserEntity(uid = "u1"))
        val repository = repository(accounts)

        // verifyCode returns true, the pair from fetchRegistrationToken reaches saveSession, and
        // the next observeAccount emits user u1.
        assertTrue(repository.verifyCode("reg", "v", "123456"))
        assertEquals("token" to "secret", accounts.session)
        assertEquals("u1", repository.observeAccount().first().uid)
    }
}
