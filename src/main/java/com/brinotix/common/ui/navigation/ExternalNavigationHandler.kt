/*
 * Narrows ExternalNavigator to two calls, restarting at the launcher activity and opening this
 * app's system settings, each passed straight to the injected navigator.
 */
package com.brinotix.common.ui.navigation

import javax.inject.Inject

/**
 * The part of [ExternalNavigator] that the developer and startup screens use: restarting from the
 * splash and opening the app's system settings.
 */
class ExternalNavigationHandler @Inject constructor(
    private val externalNavigator: ExternalNavigator
) {
    fun launchSplash() = externalNavigator.launchSplash()

    fun openAppSettings() = externalNavigator.openAppSettings()
}
