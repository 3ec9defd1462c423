/*
 * Immutable screen state: two lists of menu sections, an optional dialog item and an optional web
 * view dialog, plus LoadableState's error and loading fields. sections builds a new list on each
 * read; one plus three sections gives four.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LoadableState
import com.android.coreui.model.DialogModel
import com.android.coreui.modelnew.items.DialogItemModel
import com.android.coreui.modelnew.sections.MenuListSection

/**
 * Screen state of the notification settings (NotificationSettingsViewModel2): the general section,
 * the favourites' sections, the dialog for notifications that are not allowed and the web view
 * dialog. No file in the tree declares it; it is written from its callers.
 */
data class FieldValidation(
    val isNotificationsDisabled: Boolean = false,
    val menuSections: List<MenuListSection> = emptyList(),
    val scheduledItems: List<MenuListSection> = emptyList(),
    val dialogModel: DialogItemModel? = null,
    val webViewDialog: DialogModel.WebViewDialogModel? = null,
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<FieldValidation>() {

    /** The general section first, then the favourites' sections. */
    val sections: List<MenuListSection>
        get() = menuSections + scheduledItems

    /**
     * Lets LoadableState change only the error and loading flags; the named
     * isNotificationsDisabled argument selects the data class's own copy, so this does not recurse
     * and every other field is kept.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): FieldValidation =
        copy(isNotificationsDisabled = isNotificationsDisabled, errorMessage = errorMessage, isLoading = isLoading)
}
