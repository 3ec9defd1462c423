/*
 * Runs a newsletter settings screen: it loads the config and consent items into a Compose state,
 * lets the user toggle consents and pick a language, and saves both. The init block builds the
 * first state through launchWithResult, and saveNewsletter later saves and rebuilds it the same
 * way. Every other public method changes the state by copying the current value. The field
 * pickerItems is filled during each build and reused when the language picker opens.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.ComponentType
import com.android.coreui.model.DialogModel
import com.android.coreui.model.LinkModel
import com.android.coreui.model.ToastType
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.GetSportItems
import com.android.coreui.usecase.SaveConsentsUseCase
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.ext.launchWithResult
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
public class NewsletterViewModel @Inject constructor(
    application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val getNewsletterStatus: GetSportItems,
    private val saveNewsletterStatus: SaveConsentsUseCase,
    private val navigator: RootNavigator,
    private val toastStateProvider: ToastManager,
) : AndroidViewModel(application) {

    /**
     * Each change assigns a new copy rather than changing fields in place, so anything reading
     * this state sees a new value after every update.
     */
    private val mutableState: MutableState<ProfileNewsletterViewState> =
        mutableStateOf(ProfileNewsletterViewState())

    /**
     * Callers only get this read-only view, so all changes go through the methods below.
     */
    public val state: State<ProfileNewsletterViewState> = mutableState

    private val translations: TranslationsProvider by createTranslations(getConfigModel)

    /**
     * Empty until the first buildScreenState finishes, so opening the picker before then shows no
     * languages.
     */
    private var pickerItems: List<PickerItemModel> = emptyList()

    init {
        launchWithResult(mutableState) { _, state -> buildScreenState(state) }
    }

    private suspend fun buildScreenState(
        state: ProfileNewsletterViewState,
    ): ProfileNewsletterViewState {
        // Both loads suspend and run one after the other, so a failure in either one stops the
        // build before any state is returned.
        val config = getConfigModel.fetchConfigModel()
        val status = getNewsletterStatus.loadItems()
        val languages = config.userEntity.siteLanguage
        val pickers =
            config.sportData.languages.supported.map { language ->
                PickerItemModel(translations[language.descriptionKey], language.code)
            }
        pickerItems = pickers
        // The default is the picker whose code equals the user's site language. If none matches,
        // it is null, so no language starts selected.
        val defaultLanguage = pickers.find { it.code == languages }?.let {
            PickerItemModel(it.title, it.code)
        }
        // languageSelected and formerLanguageSelected get the same value here, so a fresh build
        // starts with the two equal.
        return state.copy(
            consentModels = status,
            languages = pickerItems,
            languageSelected = defaultLanguage,
            formerLanguageSelected = defaultLanguage,
            selectedIds = status.filter { it.isCheck }.map { it.identifier },
        )
    }

    public fun toggleSelectedId(id: String) {
        val currentSelectedIds = mutableState.value.selectedIds
        val previousState = mutableState.value
        // The list is copied before it is changed, so the previous state's list is left untouched.
        // For example, ["a","b"] toggled with "a" gives ["b"], and toggled with "c" gives
        // ["a","b","c"].
        mutableState.value = previousState.copy(
            selectedIds = currentSelectedIds.toMutableList()
                .apply { if (contains(id)) remove(id) else add(id) },
        )
    }

    public fun hideWebView() {
        mutableState.value = mutableState.value.copy(webViewDialogModel = null)
    }

    public fun navigateBack() {
        // The exit dialog is cleared first so it does not stay in the state after navigation.
        dismissDialog()
        navigator.navigateBack()
    }

    public fun hideLanguagePicker() {
        mutableState.value = mutableState.value.copy(showBottomSheet = false)
    }

    public fun selectLanguage(pickerItemModel: PickerItemModel) {
        mutableState.value = mutableState.value.copy(
            languageSelected = pickerItemModel,
            showBottomSheet = false,
        )
    }

    public fun dismissError() {
        mutableState.value = mutableState.value.copy(errorMessage = null)
    }

    public fun dismissDialog() {
        mutableState.value = mutableState.value.copy(exitWithoutSaveDialog = null)
    }

    public fun onBackPressed() {
        // With pending changes, the confirm dialog goes into the state and navigation waits on the
        // user. Without them, the screen is left at once.
        if (mutableState.value.hasPendingChanges) {
            mutableState.value = mutableState.value.copy(
                exitWithoutSaveDialog =
                    DialogItemModel(
                        title = translations["profile_data_not_saved_dialog_title"],
                        link = LinkModel(template = AirshipAction.CONFIRM.value),
                        description = translations["profile_data_not_saved_dialog_description"],
                        buttonConfirmLabel =
                            translations["profile_data_not_saved_dialog_confirm_button"],
                        buttonCancelLabel =
                            translations["profile_data_not_saved_dialog_discard_button"],
                    ),
            )
        } else {
            navigator.navigateBack()
        }
    }

    public fun showLanguagePicker() {
        // pickerTitle is given as the key string as it stands. It does not go through
        // translations, unlike the dialog texts.
        mutableState.value = mutableState.value.copy(
            languages = pickerItems,
            pickerTitle = "profile_newsletter_language_placeholder",
            languageSelected = mutableState.value.languageSelected,
            showBottomSheet = true,
        )
    }

    public fun openUrlDialog(url: String) {
        // A coroutine is launched because fetchConfigModel suspends. The dialog appears only after
        // the config has been loaded.
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            mutableState.value = mutableState.value.copy(
                webViewDialogModel =
                    DialogModel.WebViewDialogModel(
                        layout = ComponentType.DIALOG_WEB_VIEW,
                        linkToLoad = url,
                        userAgent = config.dateRange,
                    ),
            )
        }
    }

    public fun saveNewsletter() {
        // The save reads the consents, selected ids and language from the current state value. The
        // language code may be null when no language is selected.
        launchWithResult(mutableState) { _, state ->
            val status = mutableState.value.consentModels
            val selectedIds = mutableState.value.selectedIds
            val selectedLanguage = mutableState.value.languageSelected
            saveNewsletterStatus.saveConsents(
                consents = status,
                selectedIds = selectedIds,
                languageCode = selectedLanguage?.code,
            )
            // Shown once the save has succeeded; a failed save skips it.
            toastStateProvider.showToast(
                toast =
                    ToastItemModel(
                        title = translations["profile_newsletter_toast_message_success"],
                        type = ToastType.InfoType,
                    ),
            )
            // After a save, the state is rebuilt from freshly loaded config and items, so the
            // screen shows the stored values.
            buildScreenState(state)
        }
    }
}
