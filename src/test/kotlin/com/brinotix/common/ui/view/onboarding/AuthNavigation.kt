/*
 * Hosts a Robolectric ComponentActivity with a NavHostController whose graph starts at the given
 * route and holds the destinations the caller declares, tied to a RootNavigator. Tests pass
 * navigator to a view model, then read navController's back stack to see where the view model
 * navigated. The init block sets the graph before setContent registers the controller with the
 * navigator. It then idles the main looper, so the composition has run by the time the constructor
 * returns.
 */
package com.brinotix.common.ui.view.onboarding

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** An activity whose app navigator drives a graph of empty sign-in destinations, where the sign-in view models navigate. */
internal class AuthNavigation(start: Any, destinations: NavGraphBuilder.() -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val application: Application = activity.application
    val navigator: RootNavigator
    /**
     * ComposeNavigator lets the builder's composable destinations be added to the graph. The
     * activity's ViewModelStore lets back-stack entries own view models.
     */
    val navController = NavHostController(activity).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        setViewModelStore(activity.viewModelStore)
    }

    init {
        // initializeApp fails for an existing default app, so it runs only when none is
        // registered.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
        val tracker = CurrentActivityTracker(activity)
        // This is an anonymous subclass with nothing overridden, used only to get an instance.
        navigator = object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {}
        navController.graph = navController.createGraph(startDestination = start, builder = destinations)
        activity.setContent { navigator.RegisterNavController(navController) }
        ShadowLooper.idleMainLooper()
    }
}
