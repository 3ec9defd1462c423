/*
 * Exposes a Resource slot for a WebView, alongside an injected WebViewManager, on top of
 * BindableEitherViewModel.
 */
package com.android.app.ui.viewmodel

import android.webkit.WebView

import com.android.app.framework.manager.WebViewManager

import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BindableEitherViewModel

import javax.inject.Inject

class WebviewWidgetViewModel @Inject constructor (
    private val webViewManager: WebViewManager
) : BindableEitherViewModel() {

    val webViewResource: Resource<WebView> = Resource()
}
