/*
 * Receives scroll position changes and exposes the resulting manual scroll state, and its Factory
 * configures value filtering and a scroll threshold.
 */
package com.android.componentscore.viewmodel

import androidx.compose.runtime.State

interface ScrollViewModel {
    fun onScrollChanged(
        value: Int,
        canScrollForward: Boolean,
    )

    val state: State<ManualScrollState>

    interface Factory {
        fun create(
            filterScrollValue: Boolean,
            scrollThreshold: Float,
        ): ScrollViewModel
    }
}
