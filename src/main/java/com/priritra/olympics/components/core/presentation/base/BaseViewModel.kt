/*
 * Base view model that keeps a loading flag and a stack of panels in state flows. It also offers a
 * helper that collects any flow into a UiState flow. Subclasses expose their stream through
 * getUiState and fill it with collectUiState. The lifecycle hooks only log.
 */
package com.priritra.olympics.components.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.api.errors.GenericException
import com.priritra.olympics.components.core.util.log.CompositeLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel<T> : ViewModel() {
    /**
     * Runtime simple name, so log lines name the concrete subclass.
     */
    private val tag = javaClass.simpleName
    private val loadingState = MutableStateFlow(false)
    private val panels = MutableStateFlow<List<Panel>>(emptyList())

    fun clearLoading() {
        loadingState.value = false
    }

    fun removeLastPanel() {
        // An empty stack changes nothing. List minus removes the first equal element, so with
        // duplicate panels an earlier equal one is removed.
        val lastPanel = panels.value.lastOrNull()
        lastPanel?.run {
            panels.value = panels.value - this
        }
    }

    fun getLoadingState(): MutableStateFlow<Boolean> {
        return loadingState
    }

    fun getLastPanel(): Panel? {
        return panels.value.lastOrNull()
    }

    fun getPanels(): Flow<List<Panel>> {
        return panels
    }

    /**
     * Collects this flow in the view model scope, mirroring loading, success and error states into [uiState].
     */
    fun <T> Flow<T>.collectUiState(uiState: MutableStateFlow<UiState<T>>) {
        // Each call launches another collection, which is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            this@collectUiState
                .onStart {
                    uiState.value = UiState.Loading(true)
                }
                .catch {
                    // Loading(false) is written just before Error, so a collector of the StateFlow
                    // may see only Error.
                    uiState.value = UiState.Loading(false)
                    // Other throwables are wrapped in GenericException, which must be an
                    // ApiException to fit UiState.Error.
                    uiState.value = UiState.Error(
                        it as? ApiException ?: GenericException(
                            it.message ?: "Unknown error", "Unknown error", it
                        )
                    )
                    CompositeLogger.instance.error(
                        "BaseViewModel",
                        it.message,
                        it
                    )
                }
                .collect {
                    uiState.value = UiState.Loading(false)
                    uiState.value = UiState.Success(it)
                }
        }
    }

    abstract fun getUiState(): Flow<UiState<T>>

    open fun onPause() {
        CompositeLogger.instance.debug(tag, "$tag pause!")
    }

    open fun onResume() {
        CompositeLogger.instance.debug(tag, "$tag resume!")
    }

    open fun onStart() {
        CompositeLogger.instance.debug(tag, "$tag start!")
    }

    open fun onStop() {
        CompositeLogger.instance.debug(tag, "$tag stop!")
    }

    fun pushPanel(panel: Panel) {
        // Appends to a new list so the StateFlow emits; duplicates are kept.
        panels.value = panels.value + panel
    }

    open fun toggleLoading() {
        // This flips the flag rather than setting it, so calls must come in pairs to end at false.
        loadingState.value = !loadingState.value
    }
}
