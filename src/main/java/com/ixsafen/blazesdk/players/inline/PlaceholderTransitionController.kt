/*
 * Fades the placeholder view out when the player takes over and back in when placeholder mode
 * returns. Every fade or show step first checks the shared PlayerModeManager. The fade-out runs in
 * a job launched on the lifecycle scope. The fade-in is called directly from an already suspended
 * caller. Both fades last 300 ms and end by calling the cleanup callback.
 */
package com.ixsafen.blazesdk.players.inline

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixsafen.blazesdk.extentions.fadeInCancellable
import com.ixsafen.blazesdk.extentions.fadeOutCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PlaceholderTransitionController(
    private val modeManager: PlayerModeManager
) {
    /**
     * Each launchPlaceholderTransition call replaces this reference.
     */
    private var placeholderFadeOutJob: Job? = null
    private var fadeOutJob: Job? = null

    internal suspend fun fadeOutPlaceholder(
        playerView: View?,
        rootContainer: ViewGroup?,
        placeholderView: View?,
        onPlaceholderCleanup: () -> Unit
    ) {
        // Fades only in PLAYER mode and needs both views. Any failed check returns without calling
        // the cleanup.
        if (!modeManager.isInMode(PlayerMode.PLAYER)) return
        playerView ?: return
        placeholderView ?: return

        // A placeholder that is already hidden or fully transparent is left alone, and cleanup is
        // not called.
        if (placeholderView.visibility == View.VISIBLE && placeholderView.alpha != 0f) {
            if (placeholderView.parent == rootContainer) {
                rootContainer?.bringChildToFront(placeholderView)
            }

            placeholderView.fadeOutCancellable(
                duration = 300L,
                endVisibility = View.GONE,
                onAnimationEnd = {
                    callIfPlayerMode { onPlaceholderCleanup() }
                },
                onStop = {
                    callIfPlayerMode {
                        // On interruption the end state a finished fade would leave is set by
                        // hand.
                        placeholderView.visibility = View.GONE
                        placeholderView.alpha = 0f
                        onPlaceholderCleanup()
                    }
                }
            )
        }
    }

    internal suspend fun fadeInPlaceholder(
        rootContainer: ViewGroup?,
        placeholderView: View,
        onPlaceholderCleanup: () -> Unit
    ) {
        // Works only in PLACEHOLDER mode. Otherwise the cleanup is not called.
        if (!modeManager.isInMode(PlayerMode.PLACEHOLDER)) return

        // Moves the placeholder from any other parent into the root. With a null root it stays
        // where it is.
        if (placeholderView.parent != rootContainer && rootContainer != null) {
            val parentContainer = placeholderView.parent as? ViewGroup
            parentContainer?.removeView(placeholderView)
            rootContainer.addView(placeholderView)
        }

        if (placeholderView.parent == rootContainer) {
            rootContainer?.bringChildToFront(placeholderView)
        }

        placeholderView.visibility = View.VISIBLE

        // The view is already opaque, so the animation is skipped and completion is reported at
        // once.
        if (placeholderView.alpha == 1f) {
            onPlaceholderCleanup()
            return
        }

        // Unlike the fade-out, these callbacks do not recheck the mode. A stopped fade is forced
        // to full opacity.
        placeholderView.fadeInCancellable(
            duration = 300L,
            onAnimationEnd = {
                onPlaceholderCleanup()
            },
            onStop = {
                placeholderView.alpha = 1f
                onPlaceholderCleanup()
            }
        )
    }

    internal fun showPlaceholder(placeholderView: View) {
        if (!modeManager.isInMode(PlayerMode.PLACEHOLDER)) return
        placeholderView.alpha = 1f
        placeholderView.visibility = View.VISIBLE
    }

    internal fun launchPlaceholderTransition(
        playerView: View?,
        rootContainer: ViewGroup?,
        lifecycleScope: LifecycleCoroutineScope,
        placeholderView: View?,
        onPlaceholderCleanup: () -> Unit
    ) {
        placeholderFadeOutJob = lifecycleScope.launch {
            fadeOutPlaceholder(
                playerView = playerView,
                rootContainer = rootContainer,
                placeholderView = placeholderView,
                onPlaceholderCleanup = onPlaceholderCleanup
            )
        }
    }

    /**
     * Fade-out callbacks use this so that a mode switch during the animation skips the cleanup.
     */
    private inline fun callIfPlayerMode(crossinline function: () -> Unit) {
        if (modeManager.isInMode(PlayerMode.PLAYER)) {
            function()
        }
    }
}
