/*
 * Shows a link's web page through a view model keyed by the link, which holds the load status and
 * the user agent. The page content is built from the remembered inputs and stays composed. A
 * loader or the error component is layered over it according to the status.
 */
package com.brinotix.common.ui.template

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.coreui.model.LinkModel
import com.android.coreui.model.LoadStatus
import com.android.coreui.model.NestingLevel
import com.brinotix.common.ui.model.key
import com.brinotix.common.ui.viewmodel.WebViewViewModel
import dev.chrisbanes.haze.HazeState

/**
 * Web page of [link]: the web view, with a loader over it while the page loads and the error
 * component when it fails. [isKoobeWebview] tells the view model whether ads run beside the page.
 */
@Composable
fun WebViewTemplate(
    modifier: Modifier = Modifier,
    nestingLevel: NestingLevel,
    isKoobeWebview: Boolean,
    link: LinkModel,
    contentPadding: PaddingValues,
) {
    val viewModel = hiltViewModel<WebViewViewModel, WebViewViewModel.Factory>(key = link.key) { factory ->
        factory.create(link, nestingLevel, isKoobeWebview)
    }
    // Kept as a State object rather than delegated, so it can be passed to the content and used as
    // a remember key; reads go through value.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val hazeState = remember { HazeState() }

    // Leaving the composition cancels the view model's running jobs.
    DisposableEffect(viewModel) { WebViewDisposableEffect(viewModel) }

    Box(modifier = modifier) {
        // The web view is there while its page loads (its page callbacks end the loading): the loader shows over it.
        remember(viewModel, state, contentPadding, hazeState) {
            // Rebuilt only when one of the four keys changes; the state key is the same State
            // object across recompositions, so new state values alone do not rebuild it.
            WebViewTemplateContent(nestingLevel, state, contentPadding, hazeState, viewModel, state.value.userAgent)
        }()
        // Any status other than Loading or Error leaves the web view alone on screen.
        when (state.value.loaderStatus) {
            LoadStatus.Loading -> WebViewTemplateSingletons.footerContent(currentComposer, 0)
            LoadStatus.Error -> WebViewTemplateSingletons.emptyActionContent(currentComposer, 0)
            else -> {}
        }
    }
}
