/*
 * Renders the splash screen from the view model's view state and lays a force-update dialog over
 * it when one is pending.
 */
package com.brinotix.common.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.elements.showLoader
import com.android.componentscore.floating.OlympicAlertDialog
import com.android.translations.initDefaultTranslatedMaps
import com.brinotix.common.ui.template.SplashAnimationScreen
import com.brinotix.common.ui.view.connection.showNoNetworkTemplate
import com.brinotix.common.ui.viewmodel.SplashScreenViewModel
import com.brinotix.common.ui.viewmodel.SplashScreenViewState

@Composable
fun SplashScreen(
    viewModel: SplashScreenViewModel = hiltViewModel(),
    backgroundColor: Color = Color.Transparent
) {
    // Initialize translations
    initDefaultTranslatedMaps()

    // Collecting the state flow here recomposes the screen on each new view state.
    val viewState by viewModel.viewState.collectAsState()

    // Loading shows the splash animation, Ready shows the loader, and Error shows the no-network
    // template whose retry asks the view model to start initialization again.
    when (viewState) {
        is SplashScreenViewState.Loading -> {
            SplashAnimationScreen(
                backgroundColor = backgroundColor
            )
        }
        is SplashScreenViewState.Ready -> showLoader()
        is SplashScreenViewState.Error -> showNoNetworkTemplate(onRetry = {
            viewModel.retryInitialization()
        })
    }

    // This check runs after the `when` on every recomposition, so a non-null force update draws
    // its dialog on top of whichever state branch is showing; confirming hands the update's link
    // to the view model.
    viewModel.getForceUpdateState()?.let { forceUpdate ->
        OlympicAlertDialog(
            text = forceUpdate.title,
            subText = forceUpdate.description,
            positiveBtnText = forceUpdate.buttonConfirmLabel,
            onPositiveClick = { viewModel.onLinkClicked(forceUpdate.link) },
        )
    }
}
