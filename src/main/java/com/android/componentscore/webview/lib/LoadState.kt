/*
 * Loading and Error are data classes, so equal progress, or equal code and text, compare equal.
 * Idle and Finished are single objects.
 */
package com.android.componentscore.webview.lib

/**
 * Where the page load stands; BaseWebViewClient and BaseWebChromeClient move it along.
 */
sealed class LoadState {
    object Idle : LoadState()

    /** progress runs from 0 to 1. */
    data class Loading(val progress: Float) : LoadState()

    object Finished : LoadState()

    data class Error(val code: Int, val description: String?) : LoadState()
}
