/*
 * Holds the newsletter screen's consent checkboxes, language picker data and dialog flags as
 * immutable state. hasPendingChanges is derived at construction from the selected ids and from the
 * current and former language codes, so every copy recomputes it. The two-argument copy override
 * keeps every other field and only swaps the error and loading values required by the
 * LoadableState base.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LoadableState
import com.android.coreui.model.DialogModel
import com.android.coreui.modelnew.items.CheckItem
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.PickerTypeSection

/**
 * ViewState for the newsletter screen
 */
data class ProfileNewsletterViewState(
    val consentModels: List<CheckItem> = emptyList(),
    val languages: List<PickerItemModel> = emptyList(),
    val pickerTitle: String? = null,
    val languageSelected: PickerItemModel? = null,
    val formerLanguageSelected: PickerItemModel? = null,
    val selectedIds: List<String> = emptyList(),
    val exitWithoutSaveDialog: DialogItemModel? = null,
    val webViewDialogModel: DialogModel.WebViewDialogModel? = null,
    val showBottomSheet: Boolean = false,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false
) : LoadableState<ProfileNewsletterViewState>() {

    private val hasChangedIds = hasChangedItemIds(selectedIds, consentModels)

    /**
     * Codes are compared through safe calls, so two null languages count as unchanged, while one
     * null and one set language count as a change.
     */
    val hasPendingChanges = hasChangedIds || languageSelected?.code != formerLanguageSelected?.code

    override fun copy(errorMessage: String?, isLoading: Boolean): ProfileNewsletterViewState {
        return copy(
            consentModels = consentModels,
            languages = languages,
            pickerTitle = pickerTitle,
            languageSelected = languageSelected,
            formerLanguageSelected = formerLanguageSelected,
            selectedIds = selectedIds,
            exitWithoutSaveDialog = exitWithoutSaveDialog,
            webViewDialogModel = webViewDialogModel,
            showBottomSheet = showBottomSheet,
            errorMessage = errorMessage,
            isLoading = isLoading
        )
    }

    fun containsSelectedId(id: String) = selectedIds.contains(id)

    /**
     * A null pickerTitle becomes an empty title; the selected language passes through as is, null
     * included.
     */
    fun toSectionModel() = PickerTypeSection(
        items = languages,
        title = pickerTitle.orEmpty(),
        selectedItem = languageSelected
    )
}
