/*
 * Renders the web view screen as a composable function object: a column that reserves the top
 * content padding, then hosts the web view. The web view reads its URL and headers from the
 * observed view state and reports page events to the view model's web view manager. Title changes
 * flow back through the view model, and any non-null message in the state is shown as a short
 * toast.
 */
package com.brinotix.common.ui.template

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.android.componentscore.base.bottomScreenPadding
import com.android.componentscore.webview.WebViewAccompanistComponent
import com.android.coreui.model.NestingLevel
import com.android.coreui.model.UserAgent
import com.brinotix.common.ui.viewmodel.WebViewViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * Implements the composable function type, so an instance can be passed wherever a composable
 * lambda is expected; all inputs are fixed at construction.
 */
internal class WebViewTemplateContent(
    private val nestingLevel: NestingLevel,
    private val state: State<WebViewViewModel.WebViewViewState>,
    private val contentPadding: PaddingValues,
    private val hazeState: HazeState,
    private val viewModel: WebViewViewModel,
    private val userAgent: UserAgent,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Bottom padding is chosen by whether the nesting level is inside the main screen.
        val modifier = Modifier.Companion.bottomScreenPadding(nestingLevel.insideMain)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Leaves room for the top content padding, since the column itself applies none at the
            // top.
            Spacer(Modifier.height(contentPadding.calculateTopPadding()))

            // imePadding keeps the web view above the keyboard, and hazeSource marks it as the
            // content the haze state blurs; the title callback is remembered per view model so
            // recomposition reuses the same lambda.
            WebViewAccompanistComponent(
                url = state.value.url,
                modifier = Modifier.imePadding().hazeSource(hazeState),
                headers = state.value.headers,
                userAgent = userAgent,
                webViewCallbacks = viewModel.getWebViewManager(),
                onTitleChange = remember(viewModel) { { url -> updateTitle(viewModel, url) } },
            )
        }


        // Shown once each time the message changes, not on every recomposition.
        val message = state.value.message
        val context = LocalContext.current
        LaunchedEffect(message) {
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the title from the changed URL; a null URL leaves the title unchanged.
     */
    private fun updateTitle(viewModel: WebViewViewModel, url: String?) {
        if (url != null) {
            viewModel.setTitle(url)
        }
    }
}
