/*
 * Initialises OneTrustSdk with the default config and no consent data, then reads the resulting
 * state. The granular consent state reads true (consent still to collect), there are no updates,
 * and the preferences map is empty. Against that empty map, findConsentMatch finds no entry.
 */
package com.lansano.otpublishers

import com.android.app.entity.ConsentEntity
import com.android.app.entity.findConsentMatch
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentGateTest {

    @Test
    fun withoutConsentDataConsentStaysToCollectAndTargetingIsNotGranted() = runBlocking {
        val oneTrust = OneTrustSdk(RuntimeEnvironment.getApplication())

        // The second argument is null: no consent data is supplied.
        oneTrust.initialize(ConfigModel.DEFAULT, null)

        assertTrue(oneTrust.getGranularConsentState().value)
        assertFalse(oneTrust.hasUpdates())
        val preferences = oneTrust.getConsentPreferences()
        assertEquals(emptyMap<String, Int>(), preferences)
        // With an empty preference map the one entry finds no match, so the result is null and
        // targeting is not granted.
        assertNull(listOf(ConsentEntity(false, true, false)).findConsentMatch(false, preferences))
    }
}
