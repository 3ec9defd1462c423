/*
 * An SDK integration with no setup work: initialize() returns at once, it always reports itself
 * supported, needs no login and offers no debug model.
 */
package com.brinotix.common.framework.manager.sdk

import com.android.app.entity.IntegrationEntity
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.DebugAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The first integration of the app's SDK list (`encryptedPreferences` in AppModule), built without
 * dependencies. Nothing reaches it but through the list, so it does what every integration does and no
 * more: the manager starts it when the config names its id, and it needs no login.
 */
@Singleton
class SdkSourceI @Inject constructor() : SdkIntegration {

    override val id: String
        get() = SDK_ID

    override val version: String
        get() = ""

    override suspend fun initialize(configModel: ConfigModel, integration: IntegrationEntity?) = Unit

    override fun isSupported(): Boolean = true

    override fun isLoginRequired(): Boolean = false

    /**
     * Null means this integration adds no debug environment entry.
     */
    override fun createModel(): DebugAction.DebugEnvironment? = null

    companion object {
        /**
         * The id reported through the id property, so other code can compare against it without an
         * instance.
         */
        const val SDK_ID = "encryptedPreferences"
    }
}
