package com.ixsafen.blazesdk.players.factories

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope

/**
 * Responsible for creating a fully-configured [BlazeVideoManager] instance.
 */
internal class VideoManagerFactory {

    val application: Application? = BlazeSDK.application

    /**
     * Creates a configured [BlazeVideoManager].
     *
     * @param config The player configuration to apply.
     * @param exoPlayer Optional ExoPlayer instance; if provided, config-specific setup is skipped.
     * @param coroutineScope The coroutine scope for manager operations.
     * @return A new, configured instance of [BlazeVideoManager], or `null` if it could not be created.
     */
    fun createVideoManager(
        config: PlayerConfig,
        exoPlayer: ExoPlayer?,
        coroutineScope: CoroutineScope,
    ): BlazeVideoManager? {
        try {
            // A supplied player is wrapped as is, so loopVideos and the buffer settings are not
            // applied to it.
            if (exoPlayer != null) {
                return BlazeVideoManager(
                    exoPlayer = exoPlayer,
                    actionsDispatcherScope = coroutineScope,
                )
            }
            // Returns null when the SDK has no application yet, since the builder needs one.
            val application = application ?: return null

            val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
            val dataSourceFactory = DefaultDataSource.Factory(application, defaultHttpDataSourceFactory)

            val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            val loadControl = createLoadControl(config)

            val exoPlayer = ExoPlayer.Builder(application)
                .setMediaSourceFactory(mediaSourceFactory)
                .setSeekParameters(SeekParameters.CLOSEST_SYNC)
                .setLoadControl(loadControl)
                .setHandleAudioBecomingNoisy(true) // Auto-pause on headphone disconnect
                .setSeekForwardIncrementMs(100)
                .setSeekBackIncrementMs(100)
                .setRenderersFactory(
                    DefaultRenderersFactory(application).setEnableDecoderFallback(true)
                ).build()

            // Looping repeats the current item, so pausing at the end only applies when it is off.
            if (config.loopVideos) {
                exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                exoPlayer.pauseAtEndOfMediaItems = true
            }

            return BlazeVideoManager(exoPlayer, coroutineScope)
        } catch (t: Throwable) {
            // Defers crash reporting to the Blaze ecosystem while keeping SDK stable.
            BlazeSDK.globalThrowableCatcher.invoke(t, null)
        }
        // Only reached after a caught failure, so callers must handle null.
        return null
    }

    companion object {

        fun createLoadControl(config: PlayerConfig): DefaultLoadControl {
            return when (config.dominantVideoType) {
                // On-demand playback
                DominantVideoType.VOD -> DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        2_000, // minBufferMs
                        50_000, // maxBufferMs
                        2_000, // bufferForPlaybackMs
                        2_000, // bufferForPlaybackAfterRebufferMs
                    )
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()

                // Live playback
                DominantVideoType.LIVE -> DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        2_000, // minBufferMs
                        60_000, // maxBufferMs
                        1_000, // bufferForPlaybackMs
                        2_000, // bufferForPlaybackAfterRebufferMs
                    )
                    .setPrioritizeTimeOverSizeThresholds(false)
                    .setBackBuffer(
                        1_000, // backBufferDurationMs: keep past content up to 1s
                        true, // retainBackBufferFromKeyframe
                    )
                    .build()
            }
        }
    }
}
