/*
 * Holds the observable state of one web view screen. Each property is backed by Compose snapshot
 * state, so a composable that reads it is subscribed and a write schedules recomposition. The
 * content comes from the constructor, while title, URL and favicon start null and the load state
 * starts Idle.
 */
package com.android.componentscore.webview.lib

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class WebViewState(webContent: WebContent) {

    private val titleState: MutableState<String?> = mutableStateOf(null)

    private val webContentState = mutableStateOf(webContent)
    var webContent: WebContent
        get() = webContentState.value
        set(value) {
            webContentState.value = value
        }

    var title: String?
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    private val stateState: MutableState<LoadState> = mutableStateOf(LoadState.Idle)
    var state: LoadState
        get() = stateState.value
        set(value) {
            stateState.value = value
        }

    private val urlState: MutableState<String?> = mutableStateOf(null)
    var url: String?
        get() = urlState.value
        set(value) {
            urlState.value = value
        }

    private val faviconState: MutableState<Bitmap?> = mutableStateOf(null)
    var favicon: Bitmap?
        get() = faviconState.value
        set(value) {
            faviconState.value = value
        }

    /**
     * Derived from state on every read, so it is true for every LoadState except Error and changes
     * exactly when state does.
     */
    val isNotError: Boolean
        get() = state !is LoadState.Error

    /**
     * A snapshot list, so adding or removing events also recomposes its readers; it starts empty.
     */
    val history: SnapshotStateList<WebEvent> = mutableStateListOf<WebEvent>()
}
