package com.brinotix.common.ui.viewmodel

import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the current position from [fromIndex] to [toIndex], preparing the videos
 * around the target in the direction of the move.
 */
internal class StepToIndexLambda(
    private val fromIndex: Int,
    private val toIndex: Int,
    private val viewModel: VerticalVideoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fromIndex == toIndex) {
            viewModel.keepPlayerInWindow(toIndex, false)
        } else {
            // Gives 1, -1 or 0, so the two branches below cover every move.
            val direction = sign(toIndex.toFloat() - fromIndex).toInt()
            if (direction > 0) {
                // Forward: the target and the following ones, as long as they exist
                for (i in toIndex..(toIndex + viewModel.minPlayerIndex)) {
                    // Stops at the list end; later indices would be out of range too.
                    if (i >= viewModel.videoItems.size) break
                    viewModel.keepPlayerInWindow(i, true)
                }
            } else if (direction < 0) {
                // Backward: the target and the preceding ones, skipping negative indices
                for (i in toIndex downTo (toIndex - viewModel.minPlayerIndex)) {
                    // Only forward preloads pass true.
                    if (i >= 0) viewModel.keepPlayerInWindow(i, false)
                }
            }
        }
        // Runs after preloading, in every branch.
        viewModel.selectVideo(toIndex)
        // Close to the end of the list
        if (toIndex >= viewModel.videoItems.size - viewModel.minPlayerIndex - 1) {
            // With 10 videos and preloadRange 2, reaching index 7 or later asks for more.
            viewModel.fetchVideos(true)
        }
    }
}
