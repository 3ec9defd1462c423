/*
 * RootNavigator subclass bound as the app's singleton RootNavigator. Each open method saves its
 * argument under a ResultsSdk key, then navigates to a serializable route that MainActivity's
 * NavHost registers.
 */
package com.brinotix.games.app.navigation

import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.games.app.TabThree
import com.brinotix.games.app.TabTwo
import com.brinotix.games.app.results.ResultsSdk
import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.SealedParcelable
import javax.inject.Inject

/**
 * The app's [RootNavigator]. It also opens the results SDK's filter screen (TabTwo) and contextual menu (TabThree):
 * the screen's parameter is saved on the entry that opens it, where the results view model reads it as the previous
 * entry's value.
 */
class NavigationEvents @Inject constructor(
    manager: ActivityTracker,
    navigation: ExternalNavigator,
    sdk: OneTrustSdk,
) : RootNavigator(manager, navigation, sdk) {

    fun openFilterScreen(filterScreen: SealedParcelable) {
        // Saving must come before navigateTo, while the current entry is still the one being left.
        setCurrentSavedValue(ResultsSdk.FILTER_SCREEN_PARAM, filterScreen)
        navigateTo(TabTwo)
    }

    fun openContextualMenu(contextualMenu: ContextualMenuScreen) {
        // Same order as the filter screen, keyed by CONTEXTUAL_MENU_PARAM and going to TabThree.
        setCurrentSavedValue(ResultsSdk.CONTEXTUAL_MENU_PARAM, contextualMenu)
        navigateTo(TabThree)
    }
}
