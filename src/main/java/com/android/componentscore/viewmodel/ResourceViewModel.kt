/*
 * Exposes remote icon state, and its Factory creates one viewmodel for each resource name.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State
import com.android.componentscore.uistate.RemoteIconViewState

interface ResourceViewModel {

    val state: State<RemoteIconViewState>

    interface Factory {
        fun create(
            resourceName: String,
        ): ResourceViewModel
    }
}
