/*
 * Holds the immutable screen state for country consents: the consent list, the web-view dialog,
 * the user agent and the picker dialog's title, items and selection, plus the error and loading
 * flags from LoadableState. The two-argument copy lets shared loading code update only the error
 * and loading flags. toSection turns the picker fields into a section for display.
 */
package com.brinotix.common.ui.view.onboarding.consents

import com.android.app.entity.LoadableState
import com.android.coreui.model.DialogModel
import com.android.coreui.model.UserAgent
import com.android.coreui.modelnew.items.PickerItemModel
import com.android.coreui.modelnew.sections.PickerTypeSection
import com.brinotix.common.ui.model.CountryConsentModel

data class CountryConsentsViewState(
    val webViewDialogModel: DialogModel.WebViewDialogModel? = null,
    val countryConsents: List<CountryConsentModel> = emptyList(),
    val userAgent: UserAgent? = null,
    val showSortBottomSheet: Boolean = false,
    val dialogTitle: String? = null,
    val dialogItems: List<PickerItemModel> = emptyList(),
    val selectedDialogItem: PickerItemModel? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean? = false,
) : LoadableState<CountryConsentsViewState>() {

    /**
     * Delegates to the generated data-class copy, so every field other than errorMessage and
     * isLoading is kept as it is.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): CountryConsentsViewState {
        return copy(
            webViewDialogModel = webViewDialogModel,
            countryConsents = countryConsents,
            userAgent = userAgent,
            showSortBottomSheet = showSortBottomSheet,
            dialogTitle = dialogTitle,
            dialogItems = dialogItems,
            selectedDialogItem = selectedDialogItem,
            errorMessage = errorMessage,
            isLoading = isLoading,
        )
    }
    /**
     * A null dialogTitle becomes an empty string, so the section always receives a non-null title.
     */
    fun toSection() = PickerTypeSection(
        dialogItems,
        dialogTitle.orEmpty(),
        selectedDialogItem,
    )
}
