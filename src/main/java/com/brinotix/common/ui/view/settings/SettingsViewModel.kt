/*
 * Holds the settings picker screen state and fills it with one menu section for the current step,
 * either theme options or language options. Clicking a theme option saves the parsed mode, passes
 * it to each SDK in the manager's list and reloads the section. Clicking a language option opens a
 * confirmation dialog whose link carries the chosen language key. Confirming that link saves the
 * language and starts SDK sessions, and relaunches the splash screen when the step asks for a
 * restart. All UI changes go through the Compose state held in _uiState.
 */
package com.brinotix.common.ui.view.settings

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.app.entity.ThemeMode
import com.android.app.usecase.UpdateLanguageUseCase
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SettingsAction
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair
import com.android.coreui.modelnew.items.BaseItem
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.MenuOptionItemModel
import com.android.coreui.modelnew.sections.MenuListSection
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.MenuItemsUseCase
import com.android.coreui.usecase.MenuItemsUseCase2
import com.android.coreui.usecase.SaveAppModeUseCase
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.Routes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject internal constructor(
    application: Application,
    private val externalNavigator: ExternalNavigator,
    private val saveLanguageSetting: UpdateLanguageUseCase,
    private val settingsLanguageUseCase: MenuItemsUseCase2,
    private val settingsAppModeUseCase: MenuItemsUseCase,
    private val setAppModePreference: SaveAppModeUseCase,
    private val sdkManager: SdkManager,
    getConfigModel: GetConfigModelUseCase,
    savedStateHandle: SavedStateHandle

): AndroidViewModel(application) {
    private val settingsRoute = savedStateHandle.toRoute<Routes.Settings>()
    /**
     * The step is resolved from the route's step string; when no step object's route equals that
     * string, Languages is used.
     */
    private var step: SettingsStep = settingsRoute.step.findStepByRoute() ?: SettingsStep.Languages
    private val _uiState = mutableStateOf(SettingsPickerState(step = step))
    val uiState: State<SettingsPickerState> = _uiState
    private val translations by createTranslations(getConfigModel)

    /**
     * Only AppTheme and Languages yield items; any other step gets an empty item list, which is
     * still wrapped in a menu list section.
     */
    private suspend fun fetchItemsForStep(step: SettingsStep): MenuListSection {
        val items = when (step) {
            SettingsStep.AppTheme -> settingsAppModeUseCase.buildMenuItems()
            SettingsStep.Languages -> settingsLanguageUseCase.getMenuItems()
            else -> emptyList()
        }
        return MenuListSection(
            OlySectionLayout.MenuListSectionLayout,
            "default",
            "",
            TopBottomPair(),
            items
        )
    }

    init {
        loadState()
    }

    private fun loadState() {
        // Runs on viewModelScope, so each call starts a new coroutine; the theme path below calls
        // this again after saving.
        viewModelScope.launch {
            // The state is read before the fetch suspends, and the copy replaces sections with
            // exactly one section and ends loading.
            val current = _uiState.value
            val items = fetchItemsForStep(step)
            _uiState.value = current.copy(
                sections = listOf(
                    items
                ),
                isLoading = false
            )
        }
    }

    private fun selectTheme(item: BaseItem) {
        if (item is MenuOptionItemModel) {
            // An option without a statusKey is ignored, so nothing is saved and no reload happens.
            item.statusKey?.let { statusKey ->
                launchSafely(_uiState) {
                    // This path handles ChangeThemeAction: the option's
                    // statusKey is parsed as a ThemeMode, saved, and pushed to every SDK in
                    // sdkList before the list is rebuilt.
                    val mode = ThemeMode.fromSerializedValue(statusKey)
                    setAppModePreference.saveAppMode(mode)
                    sdkManager.sdkList.forEach { sdk ->
                        sdk.onAppModeChanged(mode)
                    }
                    // Reloading uses the same step field, so the theme list is rebuilt after the
                    // mode has been saved.
                    loadState()
                }
            }
        }
    }

    private fun saveLanguageAndRestart(language: String) {
        // The language is saved before sessions start, and the splash screen is launched only when
        // the current step's needRestart is true.
        launchSafely(_uiState) {
            saveLanguageSetting.updateLanguage(language)
            sdkManager.startSessions()
            if (step.needRestart) {
                externalNavigator.launchSplash()
            }
        }
    }

    private fun showLanguageChangeDialog(item: BaseItem){
        if (item is MenuOptionItemModel) {
            // The statusKey becomes the dialog link's href, with the CONFIRM_LANGUAGE_UPDATE
            // template, which onLinkConfirmed later reads back as the language to save.
            item.statusKey?.let { statusKey ->
                var state = _uiState.value
                state = state.copy(
                    alertDialog = DialogItemModel(
                        title = translations["settings_language_change_title"],
                        description = translations["settings_language_change_body"],
                        link = LinkModel(
                            template = AirshipAction.CONFIRM_LANGUAGE_UPDATE.value,
                            href = statusKey),
                        buttonConfirmLabel = translations["settings_language_change_confirm"],
                        buttonCancelLabel = translations["settings_language_change_cancel"]
                    )
                )
                _uiState.value = state
            }
        }
    }

    fun onItemLinkClicked(
        itemModel: BaseItem,
        linkEntity: LinkModel
    ) {
        // The href is compared with the names of the SettingsAction entries; any other href does
        // nothing.
        when (linkEntity.href) {
            SettingsAction.ChangeThemeAction.name -> {
                selectTheme(itemModel)
            }
            SettingsAction.SaveLanguageAction.name -> {
                showLanguageChangeDialog(itemModel)
            }
        }
    }

    /**
     * Nothing happens for a null link, a null href or any template other than
     * CONFIRM_LANGUAGE_UPDATE, and this method leaves alertDialog as it is.
     */
    fun onLinkConfirmed(link: LinkModel?) {
        link?.let { linkModel ->
            linkModel.href?.let { statusKey ->
                when (linkModel.template) {
                    AirshipAction.CONFIRM_LANGUAGE_UPDATE.value -> {
                        saveLanguageAndRestart(statusKey)
                    }
                }
            }
        }
    }

    /**
     * Only the dialog is cleared; the sections and loading flag keep their current values.
     */
    fun dismissDialog() {
        _uiState.value = _uiState.value.copy(alertDialog = null)
    }

}
