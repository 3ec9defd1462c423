/*
 * Checks that PasswordVerifier accepts only the devParam value from the remote config, which comes
 * from a config fake that answers getConfigEntity.
 */
package com.android.app.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.ConfigRepository
import com.android.app.unused
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordVerifierTest {

    private fun verifier(devParam: String?) = PasswordVerifier(object : ConfigRepository by unused() {
        override suspend fun getConfigEntity() = ConfigEntity(remoteData = RemoteConfigEntity(devParam = devParam))
    })

    @Test
    fun onlyThePasswordFromTheRemoteConfigUnlocksDeveloperMode() = runBlocking {
        assertTrue(verifier("s3cret").verifyPassword("s3cret"))
        assertFalse(verifier("s3cret").verifyPassword("guess"))
        // With no devParam configured, even an empty password is rejected.
        assertFalse(verifier(null).verifyPassword(""))
    }
}
