/*
 * Models the menu's load cycle: Loading, Error carrying the thrown cause, or Loaded with
 * bottom-nav and legacy link items, a default tab index and two flags.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.items.LinkItem

sealed class MenuState {
    object Loading : MenuState()
    data class Error(val error: Throwable) : MenuState()
    data class Loaded(
        val menuItems: List<BottomNavItemModel>,
        val legacyMenuItems: List<LinkItem>,
        val defaultTab: Int = 0,
        val isDeveloperModeActive: Boolean = false,
        val hideUnselectedLabels: Boolean = false
    ) : MenuState()
}
