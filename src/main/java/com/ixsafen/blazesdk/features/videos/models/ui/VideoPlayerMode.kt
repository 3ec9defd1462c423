/*
 * Describes the three layouts a video player can take, each carrying the styles it needs plus
 * whether it is maximized or minimized. Every layout's map returns a copy of itself marked
 * Maximized with the given origin. All states are Parcelable, so the mode can be written to a
 * Parcel.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import kotlinx.parcelize.Parcelize

internal sealed class VideoPlayerMode : Parcelable, VideoBaseLayerMapper {
    internal abstract val maximizationState: MaximizationState

    @Parcelize
    data class InlinePreview(
        val previewPlayerStyle: BlazeVideosPlayerStyle,
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : VideoPlayerMode() {

        /**
         * Returns a new copy with both styles kept and only the maximization state replaced. The
         * receiver is left unchanged.
         */
        override fun map(originatedFrom: PlayerOrigin): VideoPlayerMode {
            return this.copy(maximizationState = MaximizationState.Maximized(originatedFrom = originatedFrom))
        }
    }

    @Parcelize
    data class InlineInteractive(
        val interactivePlayerStyle: BlazeVideosPlayerStyle,
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : VideoPlayerMode() {

        override fun map(originatedFrom: PlayerOrigin): VideoPlayerMode {
            return this.copy(maximizationState = MaximizationState.Maximized(originatedFrom = originatedFrom))
        }
    }

    @Parcelize
    data class StandaloneFullscreen(
        val fullScreenPlayerStyle: BlazeVideosPlayerStyle,
        override val maximizationState: MaximizationState,
    ) : VideoPlayerMode() {

        override fun map(originatedFrom: PlayerOrigin): VideoPlayerMode {
            return this.copy(maximizationState = MaximizationState.Maximized(originatedFrom = originatedFrom))
        }
    }

    // The source that triggered a maximization.
    sealed class PlayerOrigin : Parcelable

    /**
     * The minimized case is the top-level MinimizedState object, so a when over this class needs
     * branches for both Maximized and MinimizedState.
     */
    sealed class MaximizationState : Parcelable {
        @Parcelize
        data class Maximized(
            val originatedFrom: PlayerOrigin,
        ) : MaximizationState()
    }
}

/**
 * isDefaultOriginMaximized compares an inline player's maximization origin against this object.
 */
@Parcelize
internal data object OriginSingleton : VideoPlayerMode.PlayerOrigin()

@Parcelize
internal data object StandaloneSingleton : VideoPlayerMode.PlayerOrigin()

@Parcelize
internal data object MinimizedState : VideoPlayerMode.MaximizationState()
