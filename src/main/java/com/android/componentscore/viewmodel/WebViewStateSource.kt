/*
 * Exposes ItalyTimeState to observers as a StateFlow.
 */
package com.android.componentscore.viewmodel

import com.android.componentscore.uistate.ItalyTimeState
import kotlinx.coroutines.flow.StateFlow

interface WebViewStateSource {
    val state: StateFlow<ItalyTimeState>
}
