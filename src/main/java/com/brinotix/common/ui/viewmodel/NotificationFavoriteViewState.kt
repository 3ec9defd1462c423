/*
 * Holds the favourite-notification menu sections and the detail title, plus the error and loading
 * fields that LoadableState requires.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LoadableState
import com.android.coreui.modelnew.sections.MenuListSection

data class NotificationFavoriteViewState(
    val sections: List<MenuListSection> = emptyList(),
    val detailTitle: String = "",
    override val errorMessage: String? = null,
    override val isLoading: Boolean = false,
) : LoadableState<NotificationFavoriteViewState>() {
    /**
     * Meets LoadableState's copy contract by delegating to the data-class copy; naming all four
     * arguments selects the generated copy rather than this override, so it does not recurse.
     */
    override fun copy(errorMessage: String?, isLoading: Boolean): NotificationFavoriteViewState {
        return this.copy(
            sections = sections,
            detailTitle = detailTitle,
            errorMessage = errorMessage,
            isLoading = isLoading
        )
    }
}
