/*
 * Drives an embedded webview: URLs reported by the webview client go into a state flow, are
 * debounced, resolved by the resolve use case and, when the result is not null, opened through the
 * root navigator. After each handled URL the flow is reset to null so that a later visit to the
 * same URL is emitted again. Init also starts the URL observer and fetches the config to set the
 * state's user agent.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.componentscore.viewmodel.EmbeddedWebViewState
import com.android.componentscore.viewmodel.WebViewModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.ResolveUrlUseCase
import com.brinotix.common.framework.manager.webview.NavigationWebViewClient
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for an embedded webview that resolves the URLs navigated to and opens them
 * through the root navigator.
 */
@HiltViewModel
class WebViewViewModel2 @Inject constructor(
    application: Application,
    val rootNavigator: RootNavigator,
    private val resolveInternalUrl: ResolveUrlUseCase,
    private val getConfigModel:GetConfigModelUseCase
    ) : AndroidViewModel(application), WebViewModel {
    /**
     * Null means no pending URL; because a StateFlow drops a value equal to the current one, the
     * reset to null is what lets a repeated URL be handled.
     */
    private val urlFlow = MutableStateFlow<String?>(null)
    private val _state = mutableStateOf(EmbeddedWebViewState())

    override val state: State<EmbeddedWebViewState>
        get() = _state

    override val webViewClient = NavigationWebViewClient(::onNavigation)

    init {
        observeUrlChanges()
        viewModelScope.launch {
            val config = getConfigModel.fetchConfigModel()
            // Keeps any state already set and only changes the user agent to the config's.
            _state.value = _state.value
                .copy(userAgent = config.dateRange)
        }
    }

    private fun onNavigation(url: String) {
        Timber.d("WebViewViewModel onNavigation: $url")
        urlFlow.value = url
    }

    private fun observeUrlChanges() {
        viewModelScope.launch {
            // Nulls are skipped; if URLs a then b arrive within 500 ms, only b reaches the
            // collector.
            urlFlow.filterNotNull()
                .debounce(URL_CHANGE_CHECK_DELAY)
                .collect(UrlFlowCollector())
        }
    }

    private inner class UrlFlowCollector : FlowCollector<String> {
        override suspend fun emit(value: String) = resolveAndReset(value)

        suspend fun resolveAndReset(url: String) {
            navigateToResolvedUrl(url, internalNavEnabled = false)
            // Runs only after resolution and navigation finish, so a URL set meanwhile is
            // overwritten by this null.
            urlFlow.value = null
        }
    }

    private suspend fun navigateToResolvedUrl(url: String, internalNavEnabled: Boolean) {
        // Resolution is always requested with internal navigation disabled here; a null result
        // navigates nowhere.
        resolveInternalUrl.resolveUrl(url, internalNavEnabled)?.let(rootNavigator::navigateToLink)
    }

    private companion object {
        const val URL_CHANGE_CHECK_DELAY = 500L
    }
}
