package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [StoryStartedBlock] whenever the fragment is at least in the [Lifecycle.State.STARTED] state.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun launchStartedStoryFlow(fragment: StoriesPlayerFragment) {
    // The cast lets the block run as the repeated body; the block is built fresh here, with a null
    // second argument, on each call.
    fragment.repeatOnState(
        Lifecycle.State.STARTED,
        StoryStartedBlock(fragment, null) as suspend CoroutineScope.() -> Unit,
    )
}
