/*
 * Renders the welcome screen from the view model's current viewState. It shows a loader while
 * Idle, an error template on Error, and the loaded feed's value-proposition sections inside a
 * provided style. A new LinkActionListener wraps the same view model, so link taps in those
 * sections come back to onItemClicked.
 */
package com.brinotix.common.ui.view.onboarding.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.componentscore.base.elements.Loader
import com.android.componentscore.common.LocalViewProvider
import com.android.componentscore.sections.ValuePropositionBoxScreen
import com.android.coreui.modelnew.sections.ValuePropositionBoxSection
import com.brinotix.common.ui.view.error.GenericErrorTemplate

@Preview
@Composable
private fun StartScreenPreview() {
    WelcomeScreen()
}

@Composable
@Suppress("CyclomaticComplexMethod", "UnusedParameter")
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    viewModel: WelcomeViewModel = hiltViewModel()
) {
    when (val uiState = viewModel.viewState.value) {
        is WelcomeUiState.Error -> {
            // The Throwable held by Error is not shown, and the template's click calls
            // onNavigateBack.
            GenericErrorTemplate(onClick = viewModel::onNavigateBack)
        }

        WelcomeUiState.Idle -> Loader()

        is WelcomeUiState.Loaded -> {
            // The feed is filtered to ValuePropositionBoxSection, so sections of other types are
            // dropped. If none match, an empty list is passed to the screen.
            LocalViewProvider.current.provideStyle(
                title = null,
                style = "default",
                isEnabled = false,
                isSelected = true,
                content = {
                    val viewSpecs = uiState.feed.sectionModels
                        .filterIsInstance<ValuePropositionBoxSection>()
                    ValuePropositionBoxScreen(
                        sections = viewSpecs,
                        listener = LinkActionListener(viewModel),
                    )
                },
            )
        }
    }
}
