/*
 * Registers the destinations of the main navigation graph on a NavGraphBuilder: the onboarding,
 * auth and settings subgraphs, a dialog, and plain and argument-carrying composable routes. Each
 * route's UI comes from MainActivityComposables or from a content class holding the activity. The
 * class is itself a builder function, so NavHostScaffold can pass an instance straight to NavHost,
 * whose call to invoke builds the graph.
 */
package com.android.app.ui.view.activities

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.window.DialogProperties
import com.android.app.entity.OnBoardingStep
import com.android.app.ui.navigation.ArgumentsDestination
import com.android.app.ui.navigation.DialogDestination
import com.android.app.ui.navigation.LinkEntityDestination
import com.android.app.ui.navigation.PrimaryScreenDestination
import com.android.app.ui.navigation.SecondaryScreenDestination
import com.android.app.ui.view.auth.authNavGraph
import com.android.app.ui.view.onboarding.onBoardingNavGraph
import com.android.app.ui.view.settings.settingsNavGraph

internal class NavGraphSetup(
    private val activity: MainActivity
) : (NavGraphBuilder) -> Unit {

    /**
     * The onboarding subgraph's start step is computed from the activity's launchState at the
     * moment the graph is built.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        // Delegate to onboarding navigation
        builder.onBoardingNavGraph(
            start = OnBoardingStep.Auth.toOnBoardingStep(activity.launchState)
        )

        builder.authNavGraph()
        builder.settingsNavGraph()
        // The dialog keeps back-press dismissal but drops the platform default width, so its
        // content decides its own width.
        builder.dialogDestination(
            DialogDestination.route,
            DialogDestination.arguments,
            dialogProperties = DialogProperties(
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false
            ),
            content = MainActivityComposables.dialogContent
        )
        // These routes are plain string literals with no arguments, so navigating to them needs
        // exactly the same strings.
        builder.composable(
            route = "message_center",
            content = MainActivityComposables.messageCenterContent
        )
        builder.composable(
            route = PrimaryScreenDestination.route,
            content = MainActivityComposables.primaryScreenContent
        )
        builder.composable(
            route = SecondaryScreenDestination.route,
            content = MainActivityComposables.secondaryScreenContent
        )
        // Only the arguments and link-entity routes declare arguments, which their content classes
        // read back from the entry's bundle.
        builder.composable(
            route = ArgumentsDestination.route,
            arguments = ArgumentsDestination.arguments,
            content = ArgsRouteContent(activity)
        )
        builder.composable(
            route = LinkEntityDestination.route,
            arguments = LinkEntityDestination.arguments,
            content = ModelRouteContent(activity)
        )
        builder.composable(
            route = "ResultsScreenRoute",
            content = MainActivityComposables.resultsContent
        )
        builder.composable(
            route = "ContextualMenuScreenRoute",
            content = MainActivityComposables.contextualMenuContent
        )
    }

    override fun invoke(p1: NavGraphBuilder) {
        return buildNavGraph(p1)
    }
}
