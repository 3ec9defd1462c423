/*
 * Builds one ExoPlayer per vertical card, loads it with the stream URL, prepares it and wraps it
 * in a VerticalCard. All players from one factory share the same data source and media source
 * factories, which are built once from the application context.
 */
package com.android.media.vertical

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UnstableApi
class DefaultVerticalPlayerFactory @Inject constructor(@dagger.hilt.android.qualifiers.ApplicationContext private val context: Context) :
    VerticalPlayerFactory {

    private val dataSourceFactory = DefaultDataSource.Factory(context)
    private val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

    private fun buildPlayer(streamUrl: String): ExoPlayer {
        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        val mediaItem = MediaItem.Builder().setUri(streamUrl).build()
        // Sets a preload target of 3 seconds, which is 3,000,000 microseconds in the unit the
        // configuration takes.
        player.preloadConfiguration = ExoPlayer.PreloadConfiguration(TimeUnit.SECONDS.toMicros(3L))
        player.setMediaItem(mediaItem)
        // Loading starts here, before the caller's playWhenReady flag is applied.
        player.prepare()

        return player
    }

    /**
     * index is not used. playWhenReady is set after prepare, so true starts playback once the
     * player is ready.
     */
    override fun getPlayerFor(index: String, streamUrl: String, playWhenReady: Boolean): VerticalCard =
        buildPlayer(streamUrl = streamUrl)
            .apply {
                this.playWhenReady = playWhenReady
            }
            .run { VerticalCard(player = this) }
}
