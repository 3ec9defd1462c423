/*
 * Checks where the onboarding graph starts and how the navigator moves between its steps. A
 * Robolectric activity hosts a NavHostController built from onBoardingGraph, which is registered
 * with a RootNavigator inside setContent. After the looper is idled, the current destination must
 * be Welcome. navigateToOnBoarding with the Notifications step must then make Notifications
 * current and leave no Welcome entry anywhere in the back stack.
 */
package com.brinotix.common.ui.view.onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingGraphTest {

    @Test
    fun onboardingStartsOnWelcome_andTheNotificationsStepReplacesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val navigator = object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(activity.application)) {}
        // ComposeNavigator is needed for the composable destinations that onBoardingGraph
        // declares.
        val navController = NavHostController(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // The graph starts at the nested onboarding graph, and the assertion below requires its
        // own start destination to be Welcome.
        navController.graph = navController.createGraph(startDestination = Routes.OnboardingGraph) { onBoardingGraph() }
        activity.setContent { navigator.RegisterNavController(navController) }
        // Idling runs the composition, so RegisterNavController has been called before the first
        // assertion and before the navigator is used.
        ShadowLooper.idleMainLooper()
        assertTrue(navController.currentDestination!!.hasRoute<Routes.Onboarding.Welcome>())

        // No idle follows this call, so the assertions depend on the navigation being applied
        // during the call itself.
        navigator.navigateToOnBoarding(OnBoardingStep.Notifications)

        assertTrue(navController.currentDestination!!.hasRoute<Routes.Onboarding.Notifications>())
        // The welcome step cannot be gone back to once onboarding has moved on.
        assertFalse(navController.currentBackStack.value.any { it.destination.hasRoute<Routes.Onboarding.Welcome>() })
    }
}
