/*
 * A Hilt-injected Android view model drives a developer-settings screen made of expandable menu
 * sections and dialogs, all held in one Compose state object. refreshViewState gathers the user,
 * the config model and SDK data into sections and publishes them. It runs once at creation and
 * again after each switch toggle and the webview integration action. Taps on menu rows enter
 * onActionClicked, which dispatches on the link's action and then on its payload to open dialogs,
 * copy data to the clipboard, navigate or flip switches. Buttons inside those dialogs come back
 * through onDialogActionClicked, which applies the chosen value. Every state change writes a copy
 * of the current DevModeViewState, so fields it does not touch (sections, dialog, snackbar
 * message) stay as they were.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.datasource.AppConfigSource
import com.android.app.datasource.GigyaAccountDataSource
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.RemoteConfigKey
import com.android.app.entity.TemplateType
import com.android.app.entity.UserEntity
import com.android.app.repository.LocationRepository
import com.android.app.usecase.DebugFlagUseCase
import com.android.app.usecase.GlobalEnvSwitchUseCase
import com.android.app.usecase.IntegrationEnvUseCase
import com.android.app.usecase.ObserveUserUseCase2
import com.android.app.usecase.RemovePreferenceUseCase
import com.android.app.usecase.ResetBookmarksUseCase
import com.android.app.usecase.ResetDebugUseCase
import com.android.app.usecase.ResetUserDataUseCase
import com.android.app.usecase.SetDebugModeUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ComponentType
import com.android.coreui.model.ConfigModel
import com.android.coreui.model.DialogModel
import com.android.coreui.model.LayoutModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ScrollEventState
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.IconItem
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.SaveCompetitionUseCase
import com.brinotix.common.R
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.framework.manager.sdk.SdkIntegration
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.ext.getFormattedString
import com.brinotix.common.ui.model.DebugAction
import com.brinotix.common.ui.navigation.ExternalNavigationHandler
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.usecase.CopyChannelIdUseCase
import com.brinotix.common.ui.usecase.CopyUnhandledErrorUseCase
import com.brinotix.common.ui.usecase.CopyUserInfoUseCase
import com.brinotix.common.ui.usecase.GetLastErrorUseCase
import com.brinotix.common.ui.utils.ClipboardManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Every setting shown or changed here is read or written through the injected use cases, data
 * sources and managers. Results reach the UI only through _ViewState.
 */
@HiltViewModel
class DevModeViewModel @Inject constructor(
    private val application: Application,
    private val rootNavigator: RootNavigator,
    internal val navigator: ExternalNavigationHandler,
    internal val disableDeveloperMode: ResetDebugUseCase,
    internal val saveDevModeHiddenModules: DebugFlagUseCase,
    internal val setAdvDebugInfoVisibility: SetDebugModeUseCase,
    internal val userLocationStore: LocationRepository,
    internal val copyLastErrorToClipboard: CopyUnhandledErrorUseCase,
    internal val setResultCompetitionCode: SaveCompetitionUseCase,
    private val getUserUseCase: ObserveUserUseCase2,
    private val logout: ResetBookmarksUseCase,
    private val buildInfoDataSource: AppConfigSource,
    private val getLastErrorOccurrance: GetLastErrorUseCase,
    internal val copyAirshipChannelIdToClipboard: CopyChannelIdUseCase,
    internal val getLastPushPayloadUseCase: CopyUserInfoUseCase,
    internal val switchIntegrationEnv: IntegrationEnvUseCase,
    internal val getConfigModel: GetConfigModelUseCase,
    private val userDataSource: GigyaAccountDataSource,
    internal val setFirebaseEnvUseCase: RemovePreferenceUseCase,
    internal val resetOnBoarding: ResetUserDataUseCase,
    internal val switchGlobalEnvironmentUseCase: GlobalEnvSwitchUseCase,
    internal val resolveInternalUrl: ResolveUrlUseCase,
    private var sdkList: List<@JvmSuppressWildcards SdkIntegration>,
    internal val sdkManager: SdkManager,
    internal val clipboardManager: ClipboardManager,
    private val searchSdk: AlgoliaIntegration
): AndroidViewModel(application) {

    // Single holder of UI state. Every writer replaces it with a copy of the current value that
    // changes one field, so setStatusMessage, for example, keeps sectionList and dialogModel as
    // they were.
    internal val _ViewState: MutableState<DevModeViewState> = mutableStateOf(
        DevModeViewState(
        )
    )
    // Read-only view of _ViewState for the UI to observe.
    val viewState: State<DevModeViewState> = _ViewState
    // These environments are always listed in the environment section, in this order.
    // DebugAction.GigyaEnvironment, AlgoliaEnvironment and ResultsEnvironment are not in this
    // list, so they appear only when an SDK's createModel returns one (see buildEnvironmentItems).
    val envSelections: List<DebugAction.DebugEnvironment> = listOf(
        DebugAction.GlobalEnvironment(),
        DebugAction.FirebaseRemoteConfigEnvironment(),
        DebugAction.AirshipTopicEnvironment(),
        DebugAction.CastReceiverEnvironment(),
        DebugAction.YouboraEnvironment(),
        DebugAction.TalvodorEnvironment(),
        DebugAction.PageRenderEnvironment(),
        DebugAction.WebViewEnvironment(),
        DebugAction.AnalyticsEnvironment(),
    )

    // Last list published by refreshViewState; each refresh rebuilds it from scratch.
    private var sections: List<SectionModel> = listOf()


    init {
        // Builds the first screen content once, at creation. It is launched because
        // refreshViewState suspends on the user and config lookups, so until it finishes the state
        // holds DevModeViewState's defaults.
        viewModelScope.launch {
            refreshViewState()
        }
    }


    /**
     * Process actions coming from a dialog
     */
    fun onDialogActionClicked(model: LayoutModel, linkEntity: LinkModel) {
        // Dispatches on the link's action, then, for save actions, on its payload matched against
        // DebugAction names. If the dialog model is of the wrong subtype, the as? cast gives null
        // and the method returns without acting.
        when (linkEntity.action) {
            // RESTART_APP is the only action of the confirm dialog that hideDevMode builds.
            AirshipAction.RESTART_APP.payload -> navigator.launchSplash()
            AirshipAction.INTERNAL_BACK.payload -> rootNavigator.navigateBack()
            AirshipAction.SETTINGS_SAVE.payload -> when (linkEntity.payload) {
                // Sent by the competition dialog built in showRemoteConfigDialog.
                DebugAction.SetResultsCompetitionCodeAction.name ->
                    saveSelectedEnvironment(model as? DialogModel.SelectionDialogModel ?: return)
                // Sent by the environment dialog built in showEnvironmentDialog.
                DebugAction.SaveEnvironmentAction.name ->
                    applySelection(model as? DialogModel.SelectionDialogModel ?: return)
                // Sent by the location dialog built in showAccountInfoDialog. The model is handed
                // to showTextInputDialog, which launches StoreAndRefreshLambda with it.
                DebugAction.LocationAction.name ->
                    showTextInputDialog(model as? DialogModel.TextInputDialogModel ?: return)
            }
        }
    }

    /**
     * Process user actions
     */
    fun onActionClicked(model: BaseItem, linkEntity: LinkModel) {
        // Dispatches first on the link's action and then, for switch, update and save actions, on
        // its payload. Any combination not listed falls through the non-exhaustive when and does
        // nothing.
        when (linkEntity.action) {
            AirshipAction.INTERNAL_BACK.payload -> rootNavigator.navigateBack()
            AirshipAction.RESTART_APP.payload -> navigator.launchSplash()
            AirshipAction.HIDE_DIALOG.payload -> hideDialog()
            AirshipAction.SETTINGS_SWITCH.payload -> when (linkEntity.payload) {
                DebugAction.ShowAdvParamsAction.name -> toggleAdvDebugInfo()
                DebugAction.ShowHiddenModulesAction.name -> toggleHiddenModules()
            }
            // Opens whatever text is on the clipboard as the href of a container link, without
            // resolving it first.
            AirshipAction.SETTINGS_OPEN_URL_FROM_CLIPBOARD.payload -> rootNavigator.navigateToLink(
                LinkModel(template = TemplateType.CONTAINER.value, href = clipboardManager.paste())
            )
            AirshipAction.SETTINGS_OPEN_WEB_URL_FROM_CLIPBOARD.payload -> viewModelScope.launch {
                // resolveUrl suspends, so this runs in a coroutine, and a null result leaves the
                // screen unchanged. The summary is both shown as a message and written back to the
                // clipboard, where it replaces the pasted URL.
                resolveInternalUrl.resolveUrl(clipboardManager.paste())?.let { link ->
                    val message = "Template: " + link.action + " \nHref: " + link.payload
                    setStatusMessage(message)
                    clipboardManager.copyText(message)
                }
            }
            AirshipAction.SETTINGS_UPDATE.payload -> when (linkEntity.payload) {
                // The status message is set before the copy runs and cleared 1500 ms after the
                // copy returns, so the time the copy takes adds to how long the message shows.
                DebugAction.CopyStackAction.name -> viewModelScope.launch {
                    setStatusMessage(getFormattedString(R.string.dev_mode_last_error_copied))
                    copyLastErrorToClipboard.copyLastError()
                    clearMessageAfterDelay(1500L)
                }
                // Same set, copy and clear sequence as CopyStackAction, here for the channel id.
                DebugAction.AirshipChannelIdAction.name -> viewModelScope.launch {
                    setStatusMessage(getFormattedString(R.string.dev_mode_channel_id_copied))
                    copyAirshipChannelIdToClipboard.copyChannelId()
                    clearMessageAfterDelay(1500L)
                }
                // Navigates to the push developer template instead of copying anything.
                DebugAction.AirshipTagsAction.name -> rootNavigator.navigateToLink(
                    LinkModel(template = TemplateType.DEVELOPER_MODE_PUSH.value)
                )
                DebugAction.AirshipPayloadAction.name -> viewModelScope.launch {
                    setStatusMessage(getFormattedString(R.string.dev_mode_push_payload_copied))
                    getLastPushPayloadUseCase.copyUserInfo()
                    clearMessageAfterDelay(1500L)
                }
                DebugAction.AppSettingsAction.name -> navigator.openAppSettings()
                DebugAction.HideDevModeAction.name -> hideDevMode()
                // Each environment case compares against the name of a freshly created instance
                // and passes another new instance to showEnvironmentDialog, which looks the
                // integration up by its id.
                DebugAction.GigyaEnvironment().name -> showEnvironmentDialog(DebugAction.GigyaEnvironment())
                DebugAction.TalvodorEnvironment().name -> showEnvironmentDialog(DebugAction.TalvodorEnvironment())
                DebugAction.AirshipTopicEnvironment().name -> showEnvironmentDialog(DebugAction.AirshipTopicEnvironment())
                DebugAction.PageRenderEnvironment().name -> showEnvironmentDialog(DebugAction.PageRenderEnvironment())
                DebugAction.AlgoliaEnvironment().name -> showEnvironmentDialog(DebugAction.AlgoliaEnvironment())
                DebugAction.FirebaseRemoteConfigEnvironment().name ->
                    showEnvironmentDialog(DebugAction.FirebaseRemoteConfigEnvironment())
                DebugAction.CastReceiverEnvironment().name -> showEnvironmentDialog(DebugAction.CastReceiverEnvironment())
                DebugAction.YouboraEnvironment().name -> showEnvironmentDialog(DebugAction.YouboraEnvironment())
                DebugAction.GlobalEnvironment().name -> showEnvironmentDialog(DebugAction.GlobalEnvironment())
                // Under SETTINGS_UPDATE, LocationAction opens the location input dialog. The same
                // name under SETTINGS_SAVE is applied in onDialogActionClicked.
                DebugAction.LocationAction.name -> showAccountInfoDialog()
                DebugAction.WebViewEnvironment().name -> showEnvironmentDialog(DebugAction.WebViewEnvironment())
                DebugAction.AnalyticsEnvironment().name -> showEnvironmentDialog(DebugAction.AnalyticsEnvironment())
                DebugAction.ResultsEnvironment().name -> showEnvironmentDialog(DebugAction.ResultsEnvironment())
                // Resets user data, then relaunches the splash screen.
                DebugAction.ResetOnBoardingAction.name -> resetOnBoardingAndNavigate()
                // Opens the competition selection dialog; its save comes back as
                // SetResultsCompetitionCodeAction through onDialogActionClicked.
                DebugAction.SetResultsCompetitionCodeAction.name -> showRemoteConfigDialog()
                // MockDateAction opens the mock-date dialog through showEmptyDialog.
                DebugAction.MockDateAction.name -> showEmptyDialog()
            }
            // Saving is handled through onDialogActionClicked
            AirshipAction.SETTINGS_SAVE.payload -> when (linkEntity.payload) {
                DebugAction.SaveEnvironmentAction.name -> return
                DebugAction.LocationAction.name -> Unit
            }
        }
    }

    // Hands the dialog's selectionId and selectionKey to CacheKeyRouteLambda in a new coroutine.
    // For a dialog from showEnvironmentDialog, selectionId is the integration id and selectionKey
    // started as its current environment type, or as empty for the global environment.
    private fun applySelection(selectionDialogModel: DialogModel.SelectionDialogModel) {
        val envCode = selectionDialogModel.selectionId
        val template = selectionDialogModel.selectionKey
        viewModelScope.launch(block = CacheKeyRouteLambda(envCode, this, template))
    }


    // Launches StoreAndRefreshLambda with the submitted text-input model and returns its Job; no
    // dialog is shown from here.
    private fun showTextInputDialog(textInputDialogModel: DialogModel.TextInputDialogModel): Job =
        viewModelScope.launch(block = StoreAndRefreshLambda(textInputDialogModel, this))

    // Reads only selectionKey, which for the competition dialog from showRemoteConfigDialog
    // started as configModel.displayName. RefreshLambda receives the view model and that key in a
    // coroutine launched from inside another coroutine.
    private fun saveSelectedEnvironment(selectionDialogModel: DialogModel.SelectionDialogModel) {
        val template = selectionDialogModel.selectionKey
        viewModelScope.launch {
            viewModelScope.launch(block = RefreshLambda(this@DevModeViewModel, template))
        }

    }

    // Rows for the push section. Each link pairs the SETTINGS_UPDATE payload with a DebugAction
    // name, matching the SETTINGS_UPDATE cases of onActionClicked.
    private fun buildUpdateItems(): List<MenuOptionItemModel> = listOf(
        createTitleItem(title = getFormattedString(R.string.dev_mode_copy_channel_id),
            link = LinkModel(
                template = AirshipAction.SETTINGS_UPDATE.payload,
                href = DebugAction.AirshipChannelIdAction.name)
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_push_screen),
            link = LinkModel(
                template = AirshipAction.SETTINGS_UPDATE.payload,
                href = DebugAction.AirshipTagsAction.name)
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_copy_push_payload),
            link = LinkModel(
                template = AirshipAction.SETTINGS_UPDATE.payload,
                href = DebugAction.AirshipPayloadAction.name
            )
        ),
    )

    // The first row is an unlinked info row showing the uid, or "User: User Not logged" when uid
    // is null or empty. The remaining four rows are action rows.
    private fun buildDevInfoItems(userEntity: UserEntity): List<MenuOptionItemModel> = listOf(
        createTitleItem(
            layout = OlyItemLayout.DevInfoItem,
            title = if (userEntity.uid.isNullOrEmpty()) "User: User Not logged" else "User: " + userEntity.uid
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_user_location),
            link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.LocationAction.name)
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_mock_date),
            link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.MockDateAction.name)
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_reset_onboarding),
            link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.ResetOnBoardingAction.name)
        ),
        createTitleItem(title = getFormattedString(R.string.dev_mode_app_settings),
            link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.AppSettingsAction.name)
        ),
    )


    private fun buildClipboardItems(): List<MenuOptionItemModel> {
        // The label format depends on whether an error was recorded. With none, format still
        // receives null, and String.format ignores that extra argument when the no-error string
        // has no specifier.
        val lastUnhandled = getLastErrorOccurrance.getLastError()
        val lastErrorLabel = getFormattedString(
            if (lastUnhandled != null) R.string.dev_mode_last_error else R.string.dev_mode_no_last_error
        ).format(lastUnhandled)
        return listOf(
            createTitleItem(title = lastErrorLabel,
                link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.CopyStackAction.name)
            ),
            createTitleItem(title = getFormattedString(R.string.dev_mode_disable), link = LinkModel(template = AirshipAction.SETTINGS_UPDATE.payload, href = DebugAction.HideDevModeAction.name)),
            createTitleItem(title = getFormattedString(R.string.dev_mode_open_url_from_clipboard), link = LinkModel(template = AirshipAction.SETTINGS_OPEN_URL_FROM_CLIPBOARD.payload, href = DebugAction.HideDevModeAction.name)),
            createTitleItem(title = getFormattedString(R.string.dev_mode_open_web_url_from_clipboard), link = LinkModel(template = AirshipAction.SETTINGS_OPEN_WEB_URL_FROM_CLIPBOARD.payload, href = DebugAction.HideDevModeAction.name))
        )

    }

    // Two switches whose checked state mirrors the saved preferences. Tapping one runs
    // toggleAdvDebugInfo or toggleHiddenModules, which flip the stored value and rebuild, so the
    // switch shows what is stored rather than the tap itself.
    private fun buildSwitchItems(configModel: ConfigModel): List<IconItem> =
        listOf(
             IconItem(
                layout = OlyItemLayout.MenuItemSwitch,
                text = getFormattedString(R.string.dev_mode_adv_debug_info),
                isSwitchChecked = configModel.appPreferences.advInfoVisibility,
                link = LinkModel(
                    template = AirshipAction.SETTINGS_SWITCH.payload,
                    href = DebugAction.ShowAdvParamsAction.name,
                ),
                description = "",
                analyticsStringId = "",
                isAvailable = true,
            ),
             IconItem(
                layout = OlyItemLayout.MenuItemSwitch,
                text = getFormattedString(R.string.dev_mode_hidden_modules),
                isSwitchChecked = configModel.appPreferences.showHiddenModules,
                link = LinkModel(
                    template = AirshipAction.SETTINGS_SWITCH.payload,
                    href = DebugAction.ShowHiddenModulesAction.name,
                ),
                description = "",
                analyticsStringId = "",
                isAvailable = true,
            )
        )

    // Rebuilds every section from current data and publishes the result. Each builder reads fresh
    // values; buildEnvironmentItems, for example, fetches the config once per non-global
    // environment row.
    internal suspend fun refreshViewState() {
        // The user feeds only the user section, while configModel feeds the switch, info and
        // config sections.
        val userEntity = getUserUseCase(false)
        val configModel = getConfigModel.fetchConfigModel()
        val staticSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_settings),
            items = buildSwitchItems(configModel),
        )
        val environmentSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_environments),
            items = buildEnvironmentItems(),
        )
        val updateSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_push),
            items = buildUpdateItems(),
        )
        // SDK rows come from sdkManager.sdkList, not the injected sdkList that the environment and
        // config sections use. Each row reads "id: version".
        val sdkSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_sdks),
            items = sdkManager.sdkList.map {
                createTitleItem(title = "${it.id}: ${it.version}")
            }
        )
        val userSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_user),
            items = buildDevInfoItems(userEntity),
        )
        val infoSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_info),
            items = buildDebugInfoItems(configModel),
        )
        val clipboardSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_clipboard),
            items = buildClipboardItems(),
        )
        val configSection = MenuListSection(
            layout = OlySectionLayout.MenuExpandableSectionLayout,
            style = "default",
            title = getFormattedString(R.string.dev_mode_section_config),
            items = buildConfigItems(configModel),
        )

        // Sets the display order of the sections. configSection is not in this list; it is
        // appended last, and only when the check below allows it.
        val allSections = listOf(
            staticSection,
            environmentSection,
            userSection,
            sdkSection,
            updateSection,
            infoSection,
            clipboardSection,
        )

        // Sections with no items are dropped, such as the SDK section when sdkManager lists no
        // SDKs.
        sections = allSections.filter { it.items.isNotEmpty() }

        // The config section is only shown when an SDK provides its environment
        if (sdkList.any { it.createModel() is DebugAction.ResultsEnvironment }) {
            // configSection always holds exactly one item, so it is added without the empty check.
            sections = sections + configSection
        }
        // Only sectionList changes here, so an open dialog or snackbar message stays.
        _ViewState.value = _ViewState.value.copy(sectionList = sections)
    }

    internal fun hideDialog() {
        // Closing a dialog only clears dialogModel; nothing from the dialog is applied.
        _ViewState.value = _ViewState.value.copy(dialogModel = null)
    }

    fun onScrollChanged(scrollData: ScrollEventState) {}

    /* Environment helper functions */

    private fun DebugAction.DebugEnvironment.label(): String {
        // Maps each environment subtype to its display string; a subtype not listed yields an
        // empty label.
        return when (this) {
            is DebugAction.GlobalEnvironment ->               getFormattedString(R.string.dev_mode_env_global)
            is DebugAction.GigyaEnvironment ->                getFormattedString(R.string.dev_mode_env_gigya)
            is DebugAction.AirshipTopicEnvironment ->         getFormattedString(R.string.dev_mode_env_airship_topic)
            is DebugAction.CastReceiverEnvironment ->         getFormattedString(R.string.dev_mode_env_cast_receiver)
            is DebugAction.YouboraEnvironment ->              getFormattedString(R.string.dev_mode_env_youbora)
            is DebugAction.AlgoliaEnvironment ->              getFormattedString(R.string.dev_mode_env_algolia)
            is DebugAction.TalvodorEnvironment ->                getFormattedString(R.string.dev_mode_env_talvodor)
            is DebugAction.ResultsEnvironment ->             getFormattedString(R.string.dev_mode_env_results)
            is DebugAction.AnalyticsEnvironment ->            getFormattedString(R.string.dev_mode_env_analytics)
            is DebugAction.PageRenderEnvironment ->           getFormattedString(R.string.dev_mode_env_page_render)
            is DebugAction.WebViewEnvironment ->              getFormattedString(R.string.dev_mode_env_webview)
            is DebugAction.FirebaseRemoteConfigEnvironment -> getFormattedString(R.string.dev_mode_env_remote_config)
            else -> { "" }
        }
    }

    internal suspend fun getEnvironmentLabel(envSelection: DebugAction.DebugEnvironment): String {
        // Returns the suffix for an environment row's label: empty for the global environment, "
        // unknown" when the config has no integration with that id, and otherwise ": " plus the
        // current environment type. So a current type T makes the row read "label: T".
        if (envSelection is DebugAction.GlobalEnvironment) return ""

        // The config is fetched on every call, so each non-global environment row triggers its own
        // fetch.
        val configData = getConfigModel.fetchConfigModel()
        val template = configData.entity.findIntegration(envSelection.id) ?: return " unknown"

        return ": " + template.currentEnvironment.type
    }

    internal suspend fun clearMessageAfterDelay(afterDelay: Long) {
        // When the delay ends, this clears whatever snackbar message is set at that moment,
        // including one set by a later action during the wait.
        delay(afterDelay)
        _ViewState.value = _ViewState.value.copy(snackbarMessage = null)
    }

    /* Build List functions */


    internal suspend fun buildDebugInfoItems(configModel: ConfigModel): List<MenuOptionItemModel> {
        // context and application refer to the same Application, whose resources supply every
        // string below.
        val context = getApplication<Application>()
        val packageName = application.packageName
        // Version name and environment are joined with no separator.
        val devVersionInfo = buildInfoDataSource.getVersionName() + buildInfoDataSource.getEnvironment()
        // env here is the sport data of the config model, not an environment selection.
        val env = configModel.sportData

        val appVersion = context.resources.getString(
            R.string.dev_mode_info_app_version,
            configModel.appInfo.versionName,
            configModel.appInfo.versionCode
        )
        val configVersion = context.resources.getString(R.string.dev_mode_info_config_version, env.configVersion)
        val configName = context.resources.getString(R.string.dev_mode_info_config_name, env.type)
        // Each key is shown as keyPrefix followed by only its last six characters. takeLast
        // returns the whole string when a key is shorter than six characters.
        val keyPrefix = context.resources.getString(R.string.dev_mode_info_key_prefix)
        val secondaryKey = context.resources.getString(
            R.string.dev_mode_info_secondary_key,
            keyPrefix + buildInfoDataSource.getCredentials().second.takeLast(6)
        )
        val primaryKey = context.resources.getString(
            R.string.dev_mode_info_primary_key,
            keyPrefix + buildInfoDataSource.getCredentials().first.takeLast(6)
        )
        val adsKey = context.resources.getString(
            R.string.dev_mode_info_ads_key,
            keyPrefix + buildInfoDataSource.getAdsConfig().airshipApiKey.takeLast(6)
        )
        // The analytics write key of the environment the analytics integration is on (prod, else
        // staging).
        val analyticsId = context.resources.getString(
            R.string.dev_mode_info_analytics_id,
            keyPrefix + (if (env.getAnalyticsIntegrationData()?.type == IntegrationEntity.Environment.ProdEnvironment.type)
                configModel.appInfo.analyticsKeys.getWriteKeyProd() else configModel.appInfo.analyticsKeys.getWriteKeyStg()).takeLast(6)
        )
        // Shows the translations endpoint URL taken from the sport data.
        val translationsVersion = context.resources.getString(
            R.string.dev_mode_info_translations_version,
            env.getEndpointUrl(RemoteConfigKey.TRANSLATIONS)
        )
        // abTestVariables are shown through their toString output.
        val debugFlags = context.resources.getString(R.string.dev_mode_info_debug_flags, env.abTestVariables.toString())
        val buildInfo = context.resources.getString(R.string.dev_mode_info_build, devVersionInfo)
        val packageInfo = context.resources.getString(R.string.dev_mode_info_package_name, packageName)

        // Sets the order of rows on screen; each string becomes an unlinked row.
        val data = listOf(
            appVersion,
            packageInfo,
            buildInfo,
            configName,
            primaryKey,
            secondaryKey,
            adsKey,
            analyticsId,
            configVersion,
            translationsVersion,
            debugFlags,
        )
        return data.map { createTitleItem(title = it) }
    }



    internal suspend fun handleIntegrationAction(integrationId: String) {
        // Follow-up work keyed by integration id: "global", "remote-config" and "airship-topic"
        // refetch the config with true; "gigya" resets bookmarks; "webview" refetches and then
        // rebuilds the screen. Any other id does nothing.
        when (integrationId) {
            "global",
            "remote-config",
            "airship-topic" -> getConfigModel.fetchConfigModel(true)
            "gigya" -> logout.resetBookmarks()
            "webview" -> {
                getConfigModel.fetchConfigModel(true)
                refreshViewState()
            }
        }
    }


    internal suspend fun buildEnvironmentItems(): List<MenuOptionItemModel> =
        (envSelections + sdkList.mapNotNull { it.createModel() }).map {
            createTitleItem(
                title = it.label() + getEnvironmentLabel(it),
                link = LinkModel(
                    template = AirshipAction.SETTINGS_UPDATE.payload,
                    href = it.name
                )
            )
        }

    private fun resetOnBoardingAndNavigate() {
        // Navigation waits for resetUserData to finish, because both calls run in order inside one
        // coroutine.
        viewModelScope.launch {
            resetOnBoarding.resetUserData()
            navigator.launchSplash()
        }
    }

    private fun hideDevMode() {
        viewModelScope.launch {
            // Debug state is reset before the confirm dialog appears. The dialog's only action is
            // RESTART_APP, which onDialogActionClicked turns into a splash relaunch.
            disableDeveloperMode.resetDebugState()
            val title = getFormattedString(R.string.dev_mode_disabled_title)
            val message = getFormattedString(R.string.dev_mode_disabled_message)
            _ViewState.value = _ViewState.value.copy(
                dialogModel = DialogModel.ConfirmDialogModel(
                    description = message,
                    title = title,
                    actions = listOf(LinkModel(template = AirshipAction.RESTART_APP.payload)),
                )
            )
        }
    }


    // A single row showing the current displayName. It is seen only when refreshViewState appends
    // the config section.
    private fun buildConfigItems(config: ConfigModel): List<MenuOptionItemModel> = buildList {
        add(
            createTitleItem(
                title = getFormattedString(R.string.dev_mode_results_competition, config.displayName),
                link = LinkModel(
                    template = AirshipAction.SETTINGS_UPDATE.payload,
                    href = DebugAction.SetResultsCompetitionCodeAction.name
                )
            )
        )
    }

    private fun showRemoteConfigDialog() { viewModelScope.launch {
        val configModel = getConfigModel.fetchConfigModel()

        // Each competition code maps to itself, so codes A and B give {A=A, B=B}; duplicate codes
        // collapse into one entry.
        val jsonMap = configModel.sportData.resultsCompetitionConfig.competitionCodes.associateWith { it }


        // selectionId and selectionKey both start as the current displayName. The save action
        // comes back through onDialogActionClicked to saveSelectedEnvironment.
        val remoteConfigModel = DialogModel.SelectionDialogModel(
            selectionId = configModel.displayName,
            selectionKey = configModel.displayName,
            selectionItems = jsonMap,
            title = getFormattedString(R.string.dev_mode_results_competition_dialog_title),
            actions = listOf(
                LinkModel(
                    template = AirshipAction.SETTINGS_SAVE.payload,
                    href = DebugAction.SetResultsCompetitionCodeAction.name
                )
            ),
            layout = ComponentType.DIALOG_SELECTION
        )

        _ViewState.value = _ViewState.value.copy(dialogModel = remoteConfigModel)
    }}

    private fun showEnvironmentDialog(v: DebugAction.DebugEnvironment) {

        viewModelScope.launch {
            val configModel = getConfigModel.fetchConfigModel()

            // If no integration in the config matches the id, the coroutine ends and no dialog
            // appears. When several environments share a type, associate keeps one entry with the
            // last value.
            val env = configModel.entity.findIntegration(v.id) ?: return@launch
            // Options are the integration's environments, each type serving as key and label.
            val jsonMap = env.environments.associate { it.type to it.type }

            // selectionId carries the integration id that applySelection later reads as its env
            // code. The global environment gets an empty selectionKey instead of its current type.
            val selectionDialogModel = DialogModel.SelectionDialogModel(
                selectionId = v.id,
                selectionKey = if (v is DebugAction.GlobalEnvironment) "" else env.currentEnvironment.type,
                selectionItems = jsonMap,
                title = env.title,
                description = env.switchMessage,
                actions = listOf(
                    LinkModel(
                        template = AirshipAction.SETTINGS_SAVE.payload,
                        href = DebugAction.SaveEnvironmentAction.name
                    )
                ),
                layout = ComponentType.DIALOG_SELECTION
            )

            _ViewState.value = _ViewState.value.copy(dialogModel = selectionDialogModel)
        }
    }

    private fun showEmptyDialog() {
        // Opens the mock-date dialog with its default values; no data is loaded first.
        _ViewState.value = _ViewState.value.copy(dialogModel = DialogModel.MockDateDialogModel())
    }

    private fun showAccountInfoDialog(): Job = viewModelScope.launch {
            // Reads only the first value of the location flow; a null location appears as an empty
            // string in the message.
            val userLocationString = userLocationStore.getLocationFlow().first()?.value
            val title = getFormattedString(R.string.dev_mode_location_dialog_title)
            val body = getFormattedString(R.string.dev_mode_location_dialog_message, userLocationString.orEmpty())
            val inputHint = getFormattedString(R.string.dev_mode_location_dialog_input_hint)

            // The single save action comes back through onDialogActionClicked as LocationAction.
            val actions = listOf(
                LinkModel(template = AirshipAction.SETTINGS_SAVE.payload, href = DebugAction.LocationAction.name),
            )
            _ViewState.value = _ViewState.value.copy(
                dialogModel = DialogModel.TextInputDialogModel(
                    placeholder = inputHint,
                    title = title,
                    description = body,
                    actions = actions,
                )
            )
        }

    internal fun setStatusMessage(message: String) {
        // Sets only the snackbar text; callers that want it gone call clearMessageAfterDelay.
        _ViewState.value = _ViewState.value.copy(snackbarMessage = message)
    }

    private fun toggleHiddenModules() {
        viewModelScope.launch {
            // Reads the stored flag fresh, writes its negation, then rebuilds so the switch shows
            // the stored value. For example, showHiddenModules true leads to
            // setDebugEnabled(false).
            val configModel = getConfigModel.fetchConfigModel()
            saveDevModeHiddenModules.setDebugEnabled(!configModel.appPreferences.showHiddenModules)
            refreshViewState()
        }
    }

    private fun toggleAdvDebugInfo() {
        viewModelScope.launch {
            // Same read, negate, write and rebuild sequence as toggleHiddenModules, applied to
            // advInfoVisibility through setDebugMode.
            val configModel = getConfigModel.fetchConfigModel()
            setAdvDebugInfoVisibility.setDebugMode(!configModel.appPreferences.advInfoVisibility)
            refreshViewState()
        }
    }

}
