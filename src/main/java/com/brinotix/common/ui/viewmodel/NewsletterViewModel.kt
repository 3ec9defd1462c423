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
import com.brinotix.common.ui.ext.launchSafely
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the newsletter consent screen state: loaded consents, the ticked consent codes and the
 * chosen newsletter language.
 */
@HiltViewModel
public class NewsletterViewModel @Inject constructor(
    application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val getNewsletterStatus: GetSportItems,
    private val saveNewsletterStatus: SaveConsentsUseCase,
    private val navigator: RootNavigator,
    private val toastStateProvider: ToastManager,
) : AndroidViewModel(application) {

    private val mutableState: MutableState<ProfileNewsletterViewState> =
        mutableStateOf(ProfileNewsletterViewState())

    public val state: State<ProfileNewsletterViewState> = mutableState

    private val translations: TranslationsProvider by createTranslations(getConfigModel)

    /**
     * Cached by buildScreenState so showLanguagePicker can refill the picker without fetching the
     * config again.
     */
    private var pickerItems: List<PickerItemModel> = emptyList()

    init {
        // Loads config and consent status once, when the view model is created.
        launchSafely(mutableState) { state -> buildScreenState(state) }
    }

    private suspend fun buildScreenState(
        state: ProfileNewsletterViewState,
    ): ProfileNewsletterViewState {
        // Both the config and the consent list are fetched again on every call, so after a save
        // the screen reflects the stored values.
        val config = getConfigModel.fetchConfigModel()
        val status = getNewsletterStatus.loadItems()
        // The user's stored language code, matched below against the configured picker codes.
        val languages = config.userData.newsletterLanguage
        val pickers =
            config.sportData.newsletterConfig.languages.map { language ->
                PickerItemModel(translations[language.descriptionKeyAlias], language.codeAlias)
            }
        pickerItems = pickers
        // Stays null when the stored code is not among the configured languages, leaving the
        // picker with no choice.
        val defaultLanguage = pickers.find { it.code == languages }?.let {
            PickerItemModel(it.title, it.code)
        }
        return state.copy(
            consentModelList = status,
            languagePickerItems = pickerItems,
            languageChosen = defaultLanguage,
            savedLanguage = defaultLanguage,
            selectedIds = status.filter { it.isSelected }.map { it.code },
        )
    }

    public fun toggleSelectedId(id: String) {
        val currentSelectedIds = mutableState.value.selectedIds
        val previousState = mutableState.value
        // Works on a copy of the list so the old state is never changed in place; toggling the
        // same id twice restores the original selection.
        mutableState.value = previousState.copy(
            selectedIds = currentSelectedIds.toMutableList()
                .apply { if (contains(id)) remove(id) else add(id) },
        )
    }

    public fun hideWebView() {
        mutableState.value = mutableState.value.copy(webViewModel = null)
    }

    public fun navigateBack() {
        // Clears the unsaved-changes dialog first so it does not remain in state after leaving.
        dismissDialog()
        navigator.goBack()
    }

    public fun hideLanguagePicker() {
        mutableState.value = mutableState.value.copy(isLanguagePickerVisible = false)
    }

    public fun selectLanguage(pickerItemModel: PickerItemModel) {
        mutableState.value = mutableState.value.copy(
            languageChosen = pickerItemModel,
            isLanguagePickerVisible = false,
        )
    }

    public fun dismissError() {
        mutableState.value = mutableState.value.copy(error = null)
    }

    public fun dismissDialog() {
        mutableState.value = mutableState.value.copy(dialogModel = null)
    }

    public fun onBackPressed() {
        // With pending changes, a confirm dialog is shown instead of navigating, and the user
        // decides whether to leave.
        if (mutableState.value.hasPendingChanges()) {
            mutableState.value = mutableState.value.copy(
                dialogModel =
                    DialogItemModel(
                        title = translations["profile_data_not_saved_dialog_title"],
                        actionLink = LinkModel(action = AirshipAction.CONFIRM.value),
                        message = translations["profile_data_not_saved_dialog_description"],
                        confirmActionText =
                            translations["profile_data_not_saved_dialog_confirm_button"],
                        rejectActionText =
                            translations["profile_data_not_saved_dialog_discard_button"],
                    ),
            )
        } else {
            navigator.goBack()
        }
    }

    public fun showLanguagePicker() {
        mutableState.value = mutableState.value.copy(
            languagePickerItems = pickerItems,
            languagePlaceholder = "profile_newsletter_language_placeholder",
            languageChosen = mutableState.value.languageChosen,
            isLanguagePickerVisible = true,
        )
    }

    public fun openUrlDialog(url: String) {
        // Runs in viewModelScope without launchSafely, so a failing config fetch is not reported
        // through the screen state.
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            mutableState.value = mutableState.value.copy(
                webViewModel =
                    DialogModel.WebViewDialogModel(
                        type = ComponentType.DIALOG_WEB_VIEW,
                        url = url,
                        dateRange = config.dateRange,
                    ),
            )
        }
    }

    public fun saveNewsletter() {
        launchSafely(mutableState) { state ->
            val status = mutableState.value.consentModelList
            // Values are read when the coroutine runs, not when save is requested.
            val selectedIds = mutableState.value.selectedIds
            val selectedLanguage = mutableState.value.languageChosen
            saveNewsletterStatus.saveConsents(
                consentsItemModelList = status,
                selectedIds = selectedIds,
                countryCode = selectedLanguage?.code,
            )
            // Reloads state so saved values become the new baseline and pending changes clear.
            buildScreenState(state)
        }
        // Shown right after the save is launched, without waiting for it to finish or succeed.
        toastStateProvider.showToast(
            toastItem =
                ToastItemModel(
                    message = translations["profile_newsletter_toast_message_success"],
                    type = ToastType.InfoType,
                ),
        )
    }
}
