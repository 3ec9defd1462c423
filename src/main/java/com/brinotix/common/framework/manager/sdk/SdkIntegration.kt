/*
 * Defines the contract each SDK wrapper follows so SdkManager can drive them all through one list:
 * identity and version, initialization from the app config, and lifecycle and user-data callbacks.
 * Only id, version, initialize, isSupported, isLoginRequired and createModel must be implemented;
 * every other hook has an empty or false default, so an integration overrides only what it uses.
 */
package com.brinotix.common.framework.manager.sdk

import android.app.Activity
import android.os.Bundle
import com.android.app.entity.GamesMode
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.ThemeMode
import com.android.app.entity.TimeZoneOption
import com.android.app.entity.UserEntity
import com.android.app.entity.gigya.BookmarkEvent
import com.android.coreui.model.ConfigModel
import com.brinotix.common.ui.model.DebugAction
import com.brinotix.common.ui.navigation.RootNavigator

interface SdkIntegration {

    val id: String
    val version: String
    suspend fun initialize(
        configModel: ConfigModel,
        integration: IntegrationEntity?,
    )
    fun isSupported(): Boolean

    fun isLoginRequired(): Boolean

    fun attachNavigator(rootNavigator: RootNavigator) { }

    fun isPendingSync(): Boolean = false
    suspend fun onSessionStart() { }
    suspend fun onAppModeChanged(appModePreference: ThemeMode?) { }
    fun createModel(): DebugAction.DebugEnvironment?
    fun setPushToken(token: String) { }
    suspend fun onUserSessionReset() { }
    fun launchActivity(activity: Activity, bundle: Bundle? = null) { }
    fun onUserDataUpdated(userEntity: UserEntity, events: List<BookmarkEvent>, gamesTimesModeOrDefault: GamesMode, isLiveResultEnabled: Boolean, timeZoneOption: TimeZoneOption) { }
}
