package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode.MaximizationState
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle

/**
 * Returns the appropriate player style based on the current player state.
 *
 * The player style is selected based on whether the player is an inline preview
 * or an inline interactive mode:
 *
 * - If the player is an inline preview and is maximized, returns [VideoPlayerMode.InlinePreview.fullScreenPlayerStyle].
 * - If the player is an inline preview and is minimized, returns [VideoPlayerMode.InlinePreview.previewPlayerStyle].
 * - If the player is interactive and is maximized, returns [VideoPlayerMode.InlineInteractive.fullScreenPlayerStyle].
 * - If the player is interactive and is minimized, returns [VideoPlayerMode.InlineInteractive.interactivePlayerStyle].
 *
 * @receiver The current [VideoPlayerMode] instance.
 * @return The corresponding [BlazeVideosPlayerStyle] to apply for UI presentation.
 */
internal fun VideoPlayerMode.getPlayerStyle(): BlazeVideosPlayerStyle {
    // Standalone fullscreen has only one style, so its maximization state is ignored here.
    return when (this) {
        is VideoPlayerMode.InlinePreview -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    this.fullScreenPlayerStyle
                }
                is MinimizedState -> {
                    this.previewPlayerStyle
                }
            }
        }
        is VideoPlayerMode.InlineInteractive -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    this.fullScreenPlayerStyle
                }
                is MinimizedState -> {
                    this.interactivePlayerStyle
                }
            }
        }
        is VideoPlayerMode.StandaloneFullscreen -> {
            this.fullScreenPlayerStyle
        }
    }
}

/**
 * Executes [interactiveBlock] unless the player is a minimized inline preview,
 * in which case executes [limitedInteractionBlock].
 *
 * The decision is made based on the player mode and maximization state:
 * - If the player is an [VideoPlayerMode.InlineInteractive], it always runs [interactiveBlock].
 * - If the player is an [VideoPlayerMode.InlinePreview]:
 *     - If minimized, runs [limitedInteractionBlock].
 *     - If maximized, runs [interactiveBlock].
 * - If the player is an [VideoPlayerMode.StandaloneFullscreen], it always runs [interactiveBlock].
 *
 * @param interactiveBlock Code block to execute when the player allows interactive behavior.
 * @param limitedInteractionBlock Code block to execute when the player is minimized and limited.
 * @return The result of the executed block.
 */
internal fun <T> VideoPlayerMode.runInteractive(
    interactiveBlock: () -> T,
    limitedInteractionBlock: () -> T,
): T {
    // Only a minimized inline preview is limited; an interactive inline player stays interactive
    // even while minimized.
    return when (this) {
        is VideoPlayerMode.InlinePreview -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    interactiveBlock()
                }
                is MinimizedState -> {
                    limitedInteractionBlock()
                }
            }
        }
        is VideoPlayerMode.InlineInteractive -> {
            interactiveBlock()
        }
        is VideoPlayerMode.StandaloneFullscreen -> {
            interactiveBlock()
        }
    }
}

/**
 * Executes a block based on the player's maximization state and its layout mode.
 *
 * - Inline players (preview or interactive) run [inlineMaximizedBlock] when maximized
 *   and [inlineMinimizedBlock] when minimized.
 * - A standalone fullscreen player always runs [standaloneFullscreenMaximizedBlock].
 */
internal fun VideoPlayerMode.runByMaximization(
    inlineMinimizedBlock: () -> Unit,
    inlineMaximizedBlock: () -> Unit,
    standaloneFullscreenMaximizedBlock: () -> Unit,
) {
    // Both inline modes share the same branches, so they differ here only by maximization state.
    when (this) {
        is VideoPlayerMode.InlinePreview,
        is VideoPlayerMode.InlineInteractive,
        -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    inlineMaximizedBlock()
                }
                is MinimizedState -> {
                    inlineMinimizedBlock()
                }
            }
        }
        is VideoPlayerMode.StandaloneFullscreen -> {
            // The standalone block runs even if the stored state is MinimizedState.
            standaloneFullscreenMaximizedBlock()
        }
    }
}

/**
 * Executes different blocks depending on the current [VideoPlayerMode] and its maximization state.
 *
 * This function maps the player mode to the appropriate action block:
 *
 * - [InlinePreview]:
 *   - If maximized → runs [inlinePreviewMaximizedBlock].
 *   - If minimized → runs [inlinePreviewMinimizedBlock].
 * - [InlineInteractive]:
 *   - If maximized → runs [inlineInteractiveMaximizedBlock].
 *   - If minimized → runs [inlineInteractiveMinimizedBlock].
 * - [StandaloneFullscreen]:
 *   - Always runs [standaloneFullscreenBlock] (fullscreen player has no minimized state).
 *
 * @param inlinePreviewMinimizedBlock Code block executed when in [InlinePreview] mode and minimized.
 * @param inlinePreviewMaximizedBlock Code block executed when in [InlinePreview] mode and maximized.
 * @param inlineInteractiveMinimizedBlock Code block executed when in [InlineInteractive] mode and minimized.
 * @param inlineInteractiveMaximizedBlock Code block executed when in [InlineInteractive] mode and maximized.
 * @param standaloneFullscreenBlock Code block executed when in [StandaloneFullscreen] mode.
 */
internal fun VideoPlayerMode.runByPlayerLayout(
    inlinePreviewMinimizedBlock: () -> Unit,
    inlinePreviewMaximizedBlock: () -> Unit,
    inlineInteractiveMinimizedBlock: () -> Unit,
    inlineInteractiveMaximizedBlock: () -> Unit,
    standaloneFullscreenBlock: () -> Unit,
) {
    // Each inline mode and state pair gets its own block, and standalone ignores its state, which
    // gives five outcomes.
    when (this) {
        is VideoPlayerMode.InlinePreview -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    inlinePreviewMaximizedBlock()
                }
                is MinimizedState -> {
                    inlinePreviewMinimizedBlock()
                }
            }
        }
        is VideoPlayerMode.InlineInteractive -> {
            when (this.maximizationState) {
                is MaximizationState.Maximized -> {
                    inlineInteractiveMaximizedBlock()
                }
                is MinimizedState -> {
                    inlineInteractiveMinimizedBlock()
                }
            }
        }
        is VideoPlayerMode.StandaloneFullscreen -> {
            standaloneFullscreenBlock()
        }
    }
}

/**
 * Executes [maximizedBlock] if the player is currently maximized,
 * otherwise executes [minimizedBlock].
 *
 * The decision is made solely based on the [maximizationState]:
 * - If the state is [MaximizationState.Maximized], [maximizedBlock] is run.
 * - If the state is [MinimizedState], [minimizedBlock] is run.
 *
 * @param maximizedBlock Code block to execute when the player is maximized.
 * @param minimizedBlock Code block to execute when the player is minimized.
 */
internal fun VideoPlayerMode.runByMaximizedState(
    maximizedBlock: () -> Unit,
    minimizedBlock: () -> Unit,
) {
    // Unlike isMaximized, this does not special-case StandaloneFullscreen, so a standalone mode
    // holding MinimizedState runs minimizedBlock.
    when (this.maximizationState) {
        is MaximizationState.Maximized -> {
            maximizedBlock()
        }
        is MinimizedState -> {
            minimizedBlock()
        }
    }
}

/**
 * Returns `true` if the player is maximized and `false` otherwise.
 */
internal fun VideoPlayerMode.isMaximized(): Boolean {
    // Standalone counts as maximized even when its stored state is MinimizedState, and callers
    // that use this check rely on that.
    return when (this) {
        is VideoPlayerMode.StandaloneFullscreen -> true
        else -> { this.maximizationState is MaximizationState.Maximized }
    }
}

/**
 * Returns `true` if an inline player was maximized from [OriginSingleton].
 */
internal fun VideoPlayerMode.isDefaultOriginMaximized(): Boolean {
    // The state is copied into a local so the smart cast to Maximized applies to originatedFrom.
    val maximizationState = this.maximizationState
    // A standalone player never counts, even when its state was maximized from OriginSingleton.
    return when (this) {
        is VideoPlayerMode.StandaloneFullscreen -> false
        else -> {
            // The state must be Maximized and originatedFrom must equal OriginSingleton; a
            // StandaloneSingleton origin gives false.
            maximizationState is MaximizationState.Maximized &&
                    maximizationState.originatedFrom == OriginSingleton
        }
    }
}
