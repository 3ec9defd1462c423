package com.brinotix.games.app.navigation

import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import javax.inject.Inject

/**
 * The app's [ExternalNavigator]: leaves the app from the activity that the tracker holds on screen; its splash
 * is the launcher activity that [ExternalNavigator.launchSplash] starts.
 */
class NavigationController @Inject constructor(manager: ActivityTracker) : ExternalNavigator(manager)
