/*
 * Forwards results SDK navigation callbacks to the app's root navigator. Filter screen and
 * contextual menu requests reach it only when the navigator also implements NavigationEvents, and
 * are dropped otherwise. Dismiss always navigates back.
 */
package com.brinotix.games.app.results

import com.priritra.olympics.results.sdk.ContextualMenuScreen
import com.priritra.olympics.results.sdk.FilterScreenListener
import com.priritra.olympics.results.sdk.SealedParcelable
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.games.app.navigation.NavigationEvents

class NavigationCallbacks internal constructor(
    private val navigator: RootNavigator
) : FilterScreenListener {
    override fun onFilterScreen(filterScreen: SealedParcelable) {
        (navigator as? NavigationEvents)?.openFilterScreen(filterScreen)
    }

    override fun onContextualMenu(contextualMenu: ContextualMenuScreen) {
        (navigator as? NavigationEvents)?.openContextualMenu(contextualMenu)
    }

    override fun onDismiss() {
        navigator.navigateBack()
    }
}
