/*
 * Models the states of a feed load: loading, loaded with an optional snackbar message, or failed
 * with its error.
 */
package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.FeedModel

sealed class FeedState {
    object Loading : FeedState()

    data class Loaded(
        val feed: FeedModel,
        val snackbarMessage: String? = null
    ) : FeedState()

    data class Error(
        val error: Throwable
    ) : FeedState()
}
