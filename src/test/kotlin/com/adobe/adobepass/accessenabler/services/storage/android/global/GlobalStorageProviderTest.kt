/*
 * Checks under Robolectric that starting GlobalStorageProvider registers exactly one
 * GlobalStorageBroadcastRequestReceiver, and that the receiver carries the not-exported flag so it
 * takes only the app's own broadcasts.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalStorageProviderTest {

    @Test
    fun theProvidersStart_registersItsRequestReceiverForTheAppsOwnBroadcastsOnly() {
        Robolectric.setupContentProvider(GlobalStorageProvider::class.java, "games.globalstorage")

        // The call to single fails the test if no such receiver is registered, or if more than one
        // is.
        val registered = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .single { it.broadcastReceiver is GlobalStorageBroadcastRequestReceiver }
        // Masking with the flag means other flag bits cannot change the result.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registered.flags and Context.RECEIVER_NOT_EXPORTED)
    }
}
