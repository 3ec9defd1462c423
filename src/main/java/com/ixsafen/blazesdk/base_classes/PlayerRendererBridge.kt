/*
 * Declares a marker type for player render targets, a base implementation that holds a view, and a
 * view-model extension that launches background work whose exceptions are reported instead of
 * crashing.
 */
package com.ixsafen.blazesdk.base_classes

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** What a player draws its video into; a page holder moves it into the page shown. */
internal interface PlayerRendererBridge

/** A renderer bridge over one view ([playerView]) that pages take in turn. */
internal open class BasePlayerRendererBridge(val playerView: View) : PlayerRendererBridge

/** Runs [block] on the view model's scope off the main thread; a failure goes to the SDK's catcher. */
internal fun ViewModel.safeViewModelScopeIO(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(Dispatchers.IO) {
        // viewModelScope cancels this coroutine when the view model is cleared.
        try {
            block()
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
