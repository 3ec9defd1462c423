/*
 * Carries refresh options; the defaults skip a forced reload and show the loader.
 */
package com.android.app.ui.model

import android.os.Parcelable

data class RefreshModel (
    val forceRefresh: Boolean = false,
    val showLoader: Boolean = true,
    val layoutManagerState: Parcelable? = null
)
