/*
 * Models the bottom-navigation startup screen as Loading, Loaded or Error. Loaded carries two item
 * lists, a selected index and two display flags. Loaded and Error are data classes, so states with
 * equal content compare equal.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.items.LinkItem

/**
 * ViewState for the startup screen with the bottom navigation.
 */
sealed interface StartupViewState {
    data object Loading : StartupViewState

    data class Loaded(
        val items: List<BottomNavItemModel>,
        val bottomMenuItems: List<LinkItem>,
        val selectedIndex: Int,
        val isDeveloperModeActive: Boolean,
        val isHideUnselectedLabels: Boolean,
    ) : StartupViewState

    data class Error(val throwable: Throwable) : StartupViewState
}
