/*
 * Feeds a small picture-in-picture player from the PiP controller's state flow and handles its tap
 * and close actions. Each PiP state passes through a wrapper flow and collector that map it into a
 * `SmallPlayerState`, which is shared while subscribed. `refresh` navigates to the current state's
 * link, and `onClose` clears the controller.
 */
package com.brinotix.common.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.media.viewmodel.SmallPlayerState
import com.android.media.viewmodel.SmallPlayerViewModel
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.utils.PipController
import com.brinotix.common.ui.utils.PipState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PipViewModel @Inject constructor(
    private val pictureInPictureManager: PipController,
    private val rootNavigator: RootNavigator,

    ) : ViewModel(), SmallPlayerViewModel {

    /**
     * Only its initial value is read, as the starting value of `uiState`.
     */
    private val mutableUiState = MutableStateFlow(SmallPlayerState())
    private val uiState: StateFlow<SmallPlayerState> =
        PipStateFlow(pictureInPictureManager.pipStateFlow).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(100),
            initialValue = mutableUiState.value,
        )

    override val smallPlayerState: StateFlow<SmallPlayerState>
        get() = uiState

    override fun refresh() {
        // Reads the controller's current value directly, so nothing happens when there is no state
        // or no link model.
        pictureInPictureManager.pipStateFlow.value?.linkModel?.let { rootNavigator.navigateToLink(it) }
    }

    override fun onClose() {
        pictureInPictureManager.clear()
    }

    private class PipStateFlow(private val flow: Flow<PipState?>) : Flow<SmallPlayerState> {
        override suspend fun collect(collector: FlowCollector<SmallPlayerState>) {
            flow.collect(PipStateCollector(collector))
        }
    }

    private class PipStateCollector(private val collector: FlowCollector<SmallPlayerState>) :
        FlowCollector<PipState?> {
        override suspend fun emit(value: PipState?) {
            collector.emit(
                value?.takeIf { it.enabled }?.let {
                    SmallPlayerState(
                        mediaManager = it.mediaManager,
                        title = it.videoItem.metadata.title,
                    )
                } ?: SmallPlayerState(),
            )
        }
    }
}
