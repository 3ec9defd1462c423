/*
 * Turns scroll positions reported by a scrolling component into a scroll delta kept in Compose
 * state. onScrollChanged pushes values into a StateFlow while the content can still scroll
 * forward. A collector started at construction takes consecutive pairs and copies each pair's
 * delta into ManualScrollState. The two assisted arguments, passed through the nested factory,
 * pick the filtering and the threshold.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.ext.delta
import com.android.app.ext.deltaAbs
import com.android.app.ext.pairwise
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import timber.log.Timber

@HiltViewModel(assistedFactory = ScrollViewModel.ScrollViewModelFactory::class)
class ScrollViewModel @AssistedInject constructor(
    application: Application,
    @Assisted filterScrollValue: Boolean,
    @Assisted val scrollThreshold: Float,
) : AndroidViewModel(application), com.android.componentscore.viewmodel.ScrollViewModel {

    private val scrollState = mutableStateOf(
        com.android.componentscore.viewmodel.ManualScrollState(),
    )

    /**
     * Starts at 0 and, as a StateFlow, passes on only values that differ from the current one, so
     * a repeated position produces no new pair.
     */
    private val scrollAmountFlow = MutableStateFlow(0)

    override val state: State<com.android.componentscore.viewmodel.ManualScrollState>
        get() = scrollState

    init {
        launchScrollCollector(
            filterScrollValue = filterScrollValue,
        )
    }

    private fun launchScrollCollector(filterScrollValue: Boolean) {
        viewModelScope.launch {
            val flow = if (filterScrollValue) {
                // skip zero values and large jumps between consecutive values
                scrollAmountFlow.filter { it != 0 }.pairwise()
                    .filter { it.deltaAbs() < 5 }
            } else {
                scrollAmountFlow.pairwise()
            }
            flow
                .collect { pair ->
                    Timber.d("Scroll amount: ${pair.first}, delta: ${pair.delta()}")
                    // With filtering on, every pair arriving here is applied. Otherwise, with
                    // threshold 10f, a first value of 8 is skipped and -12 is applied.
                    if (pair.first.absoluteValue > scrollThreshold || filterScrollValue) {
                        scrollState.value = scrollState.value.copy(delta = pair.delta())
                    }
                }
        }
    }

    /**
     * Pushes the scroll value into the flow while the content can still scroll forward.
     */
    override fun onScrollChanged(value: Int, canScrollForward: Boolean) {
        Timber.d("onScrollChange: value=$value, canScrollForward=$canScrollForward")
        viewModelScope.launch {
            // At the end the value is ignored and the flow keeps its last one, so no new delta
            // appears until forward scrolling is possible again.
            if (canScrollForward) {
                scrollAmountFlow.emit(value)
            }
        }
    }

    @AssistedFactory
    interface ScrollViewModelFactory : com.android.componentscore.viewmodel.ScrollViewModel.Factory {
        override fun create(filterScrollValue: Boolean, scrollThreshold: Float): ScrollViewModel
    }
}
