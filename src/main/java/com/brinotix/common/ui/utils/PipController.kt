package com.brinotix.common.ui.utils

import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.android.media.PlayerController
import com.android.media.viewmodel.VideoItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class PipController @Inject constructor() {
    // Single source of truth for the currently active PiP pipState.
    private val _pipState = MutableStateFlow<PipState?>(null)
    val pipStateFlow: StateFlow<PipState?> = _pipState
    /**
     * Kept apart from the state so the flag survives when no PiP state exists and is copied into
     * the next enterPip.
     */
    private var enabled: Boolean = false
    val isEnabled: Boolean get() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun enterPip(
            mediaManager: PlayerController,
            videoItem: VideoItem,
            feedUrl: String?,
    ) {
        // A null feed URL becomes an empty URL instead of failing.
        val linkModel = LinkModel(TemplateType.VIDEOPLAYER.value, feedUrl ?: "")

            // Replaces any earlier state without pausing its player; clear() is the path that
            // pauses.
            _pipState.value =
                            PipState(
                                    mediaManager = mediaManager,
                                    videoItem = videoItem,
                                    linkModel = linkModel,
                                    enabled = enabled
                            )
    }

    // Apply the enabled flag and update any live pipState so collectors of pipStateFlow see it.
    fun applyEnabled(enable: Boolean) {
        if (enable) enable() else disable()
    }


    fun enable() {
        enabled = true
        // With no active state this stays null, and only the flag changes.
        _pipState.value = _pipState.value?.copy(enabled = enabled) // persist into active pipState
    }

    fun disable() {
        enabled = false
        _pipState.value = _pipState.value?.copy(enabled = enabled) // persist into active pipState
    }


    // Clear the active pipState if it belongs to a different item than the provided one.
    fun clearIfDifferent(videoItem: VideoItem) {
        val currentId = _pipState.value?.videoItem?.streamUrl
        // Null current state also counts as different, which leaves the value null.
        if (currentId != videoItem.streamUrl) {
            // Different content; remove the PiP pipState.
            _pipState.value = null
        }
    }

    // Clear PiP pipState regardless of which item is currently playing.
    fun clear() {
        val current = _pipState.value
        // Pause the player before dropping the state.
        current?.mediaManager?.onPause()
        _pipState.value = null
    }

    /** Returns the current media manager if available, otherwise null. */
    fun getCurrentMediaManager(): PlayerController? {
        return _pipState.value?.mediaManager
    }
}
