/*
 * Checks two developer-mode actions of `DevModeViewModel`. Picking another environment for an
 * integration must send the choice and restart the app. Resetting onboarding must clear settings,
 * push tags and the session, in that order, and then restart. `devMode` builds the view model with
 * answering fakes and with instances allocated without constructors for the parts these actions do
 * not reach. Restarts are counted through the `launchSplash` override. Tests tap actions through
 * `onActionClicked` and wait with `settle`, which idles the main looper until a condition holds.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.datasource.AppConfigSource
import com.android.app.entity.AirshipCredentials
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.IntegrationEnvEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.answering
import com.android.app.usecase.IntegrationEnvUseCase
import com.android.app.usecase.ResetUserDataUseCase
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.datasource.PushSource
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.DialogModel
import com.android.coreui.model.LinkModel
import com.android.coreui.modelnew.items.EmptyItemModel
import com.android.coreui.usecase.configModelUseCase
import com.android.app.usecase.ObserveUserUseCase2
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.model.DebugAction
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigationHandler
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.usecase.GetLastErrorUseCase
import com.brinotix.common.ui.utils.CrashLogStore
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class DevModeViewModelTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Incremented by the `launchSplash` override, so it counts how often the app is restarted.
     */
    private var restarts = 0
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    /**
     * Allocates an instance of `type` without running any constructor; every field keeps its
     * default value.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(unsafe.allocateInstance(type))

    /** The screen's view model as the injector builds it; the parts these jobs do not reach are left unset. */
    private fun devMode(config: ConfigEntity, configs: ConfigRepository, resetUserData: ResetUserDataUseCase): DevModeViewModel {
        // Answers only the build-info calls, with fixed strings and credentials.
        val source = answering<AppConfigSource>(
            "getVersionName" to { "1.0" }, "getEnvironment" to { "stg" },
            "getCredentials" to { "primary" to "secondary" }, "getAdsConfig" to { AirshipCredentials("ads", "") },
        )
        // The tracker is given no activity, since these actions never show anything through it.
        val tracker = CurrentActivityTracker(null)
        return DevModeViewModel(
            application,
            object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {},
            ExternalNavigationHandler(object : ExternalNavigator(tracker) {
                override fun launchSplash() { restarts++ }
            }),
            unused(com.android.app.usecase.ResetDebugUseCase::class.java),
            unused(com.android.app.usecase.DebugFlagUseCase::class.java),
            unused(com.android.app.usecase.SetDebugModeUseCase::class.java),
            answering(),
            unused(com.brinotix.common.ui.usecase.CopyUnhandledErrorUseCase::class.java),
            unused(com.android.coreui.usecase.SaveCompetitionUseCase::class.java),
            ObserveUserUseCase2(answering<AccountRepository>("observeAccount" to { flowOf(UserEntity()) })),
            unused(com.android.app.usecase.ResetBookmarksUseCase::class.java),
            source,
            GetLastErrorUseCase(CrashLogStore(application)),
            unused(com.brinotix.common.ui.usecase.CopyChannelIdUseCase::class.java),
            unused(com.brinotix.common.ui.usecase.CopyUserInfoUseCase::class.java),
            IntegrationEnvUseCase(configs),
            configModelUseCase(config),
            answering(),
            unused(com.android.app.usecase.RemovePreferenceUseCase::class.java),
            resetUserData,
            unused(com.android.app.usecase.GlobalEnvSwitchUseCase::class.java),
            unused(com.android.coreui.usecase.ResolveUrlUseCase::class.java),
            emptyList(),
            SdkManager().apply { sdkList = emptyList() },
            unused(com.brinotix.common.ui.utils.ClipboardManager::class.java),
            unused(com.brinotix.common.framework.manager.sdk.AlgoliaIntegration::class.java),
        )
    }

    /**
     * Checks the condition up to 100 times, idling the main looper and sleeping 20 ms between
     * checks. After about two seconds it returns even if the condition is still false, leaving the
     * caller's assertion to fail.
     */
    private fun settle(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 100) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    /**
     * The action is chosen by the link: a settings-update template with the `DebugAction`'s name
     * as its `href`.
     */
    private fun tap(viewModel: DevModeViewModel, action: DebugAction) =
        viewModel.onActionClicked(EmptyItemModel, LinkModel(template = AirshipAction.SETTINGS_UPDATE.value, href = action.name))

    @Test
    fun choosingAnIntegrationEnvironmentSendsItAndRestartsTheApp() {
        // An integration with two environments whose current one is `stg`.
        val youbora = IntegrationEntity(
            id = "youbora", title = "Youbora", enabled = true,
            environments = listOf(IntegrationEnvEntity(type = "stg"), IntegrationEnvEntity(type = "prod")),
            currentEnvironment = IntegrationEnvEntity(type = "stg"),
        )
        val config = ConfigEntity(remoteData = RemoteConfigEntity(integrations = listOf(youbora)))
        val sent = mutableListOf<Map<String, String>>()
        // `sendIntegrations` records the map it receives, which pairs integration ids with chosen
        // environment types.
        val configs = answering<ConfigRepository>(
            "getConfigEntityFlow" to { flowOf(config) },
            "sendIntegrations" to { sent += @Suppress("UNCHECKED_CAST") (it[0] as Map<String, String>); Unit },
        )
        val viewModel = devMode(config, configs, unused(ResetUserDataUseCase::class.java))
        // Rows exist only once the sections have been built from the config flow.
        settle { viewModel.viewState.value.sectionList != null }
        val rows = viewModel.viewState.value.sectionList!!.flatMap { section -> section.items.map { it.title } }
        // Each integration appears as a row showing its title and current environment.
        assertTrue(rows.toString(), "Youbora: stg" in rows)

        tap(viewModel, DebugAction.YouboraEnvironment())
        settle { viewModel.viewState.value.dialogModel != null }
        // The dialog offers each environment type, keyed and labelled by itself.
        val dialog = viewModel.viewState.value.dialogModel as DialogModel.SelectionDialogModel
        assertEquals(mapOf("stg" to "stg", "prod" to "prod"), dialog.selectionItems)

        // Marks `prod` as selected and presses the dialog's only action.
        viewModel.onDialogActionClicked(dialog.copy(selectionKey = "prod"), dialog.actions.single())
        settle { restarts > 0 }
        // One map is sent naming the integration id and the chosen environment, followed by
        // exactly one restart.
        assertEquals(listOf(mapOf("youbora" to "prod")), sent)
        assertEquals(1, restarts)
    }

    @Test
    fun resettingOnboardingClearsTheSettingsTheTagsAndTheSessionThenRestartsTheApp() {
        val config = ConfigEntity()
        val configs = answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(config) })
        val cleared = mutableListOf<String>()
        val settings = answering<AppSettingsRepository>("resetPreferences" to { cleared += "settings"; Unit })
        val accounts = answering<AccountRepository>("clearSession" to { cleared += "session"; Unit })
        val push = answering<PushSource>("resetNotificationState" to { cleared += "tags"; Unit })
        // The notification repository's push source records `tags` when its notification state is
        // reset; its other collaborators answer nothing.
        val notifications = NotificationSyncRepository(answering(), answering(), configs, answering(), accounts, settings, push)
        val viewModel = devMode(config, configs, ResetUserDataUseCase(settings, accounts, notifications))
        settle { viewModel.viewState.value.sectionList != null }

        tap(viewModel, DebugAction.ResetOnBoardingAction)
        settle { restarts > 0 }
        // The order is fixed: settings first, then push tags, then the session.
        assertEquals(listOf("settings", "tags", "session"), cleared)
        assertEquals(1, restarts)
    }
}
