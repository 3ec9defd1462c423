package com.android.componentscore.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.android.componentscore.base.LocalViewModelFactory
import com.android.componentscore.viewmodel.WebViewModel
import com.android.coreui.model.WebDataModel
import com.android.theme.LocalAppMode

/**
 * Embedded WebView component that renders a cached WebView layout inside a BoxWithConstraints.
 * Nothing is shown until the view model has a state.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun EmbeddedWebViewComponent(
        modifier: Modifier = Modifier,
        model: WebDataModel,
        webViewModel: WebViewModel = LocalViewModelFactory.current.obtainViewModel(WebViewModel::class, model.url, null)
) {
    // Reading this local throws when no WebViewCache is provided, so a provider must wrap this
    // composable.
    val viewCache = LocalWebViewCache.current
    val isDark = LocalAppMode.current.isDark
    // The state is read before the null check, so a later change to it recomposes this function
    // and can then show the view.
    val state = webViewModel.state.value
    // An absent user agent becomes an empty string.
    val agent = state?.userAgent?.let { WebViewSetup.resolveUserAgent(it) } ?: ""
    if (state == null) return

    BoxWithConstraints(modifier = modifier, propagateMinConstraints = true) {
        // The factory runs once per AndroidView, so the view keeps the URL, theme and agent it was
        // created with even if they change later.
        AndroidView(
                factory = { ctx ->
                    viewCache.getOrCreateLayout(
                        ctx,
                        model.url,
                        isDark,
                        webViewModel.webViewClient,
                        userAgent = agent
                    )
                },
                modifier = Modifier.sizeIn(maxWidth = maxWidth, maxHeight = maxHeight),
                // The cached layout leaves its holder with the screen, so it holds no old screen.
                onRelease = { (it.parent as? ViewGroup)?.removeView(it) }
        )
    }
}
