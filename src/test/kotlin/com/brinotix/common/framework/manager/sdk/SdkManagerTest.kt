/*
 * Checks how SdkManager starts its integrations. Only integrations whose matching
 * IntegrationEntity is enabled get initialised. A second initializeSdks call does not initialise
 * them again. An integration whose initialize throws gets no entry in the status map. Each
 * initializeSdks call is followed by draining the main looper so its work finishes before the next
 * step.
 */
package com.brinotix.common.framework.manager.sdk

import android.os.Looper
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.DebugAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkManagerTest {

    /**
     * Counts successful initialize calls; with fails set, initialize throws before counting, so
     * that integration stays at zero.
     */
    private class Integration(override val id: String, private val fails: Boolean = false) : SdkIntegration {
        override val version = "1.0"
        var initialized = 0
        override suspend fun initialize(configModel: ConfigModel, integration: IntegrationEntity?) {
            if (fails) throw IllegalStateException("no key")
            initialized++
        }
        override fun isSupported() = true
        override fun isLoginRequired() = false
        override fun createModel(): DebugAction.DebugEnvironment? = null
    }

    @Test
    fun enabledIntegrationsStartOnceAndFailuresStayUnmarked() {
        val blaze = Integration("blaze")
        val algolia = Integration("algolia")
        val consent = Integration("onetrust", fails = true)
        // sdkList is assigned after construction; each integration's id matches an
        // IntegrationEntity id in the config below.
        val manager = SdkManager().apply { sdkList = listOf(blaze, algolia, consent) }
        val config = ConfigModel.DEFAULT.copy(
            entity = ConfigEntity(
                remoteData = RemoteConfigEntity(
                    integrations = listOf(
                        IntegrationEntity(id = "blaze", title = "Blaze", enabled = true),
                        IntegrationEntity(id = "algolia", title = "Algolia", enabled = false),
                        IntegrationEntity(id = "onetrust", title = "OneTrust", enabled = true),
                    ),
                ),
            ),
        )

        // Called twice on purpose: the count of one asserted below shows that the second call
        // skips an integration that was already started.
        manager.initializeSdks(config)
        shadowOf(Looper.getMainLooper()).idle()
        manager.initializeSdks(config)
        shadowOf(Looper.getMainLooper()).idle()

        // Only blaze is marked true; the disabled integration and the one that threw have no entry
        // at all.
        assertEquals(mapOf("blaze" to true), manager.observeStatus().value)
        assertEquals(1, blaze.initialized)
        assertEquals(0, algolia.initialized)
        assertEquals("1.0", manager.getIntegrationVersion("blaze"))
        // A known id yields that integration's version, while an id with no registered integration
        // yields the text ---.
        assertEquals("---", manager.getIntegrationVersion("unknown"))
    }
}
