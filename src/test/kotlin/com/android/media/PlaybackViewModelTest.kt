/*
 * Plays a generated silent WAV through PlaybackViewModel and its LocalMediaPlayer under
 * Robolectric. It checks that the view model reports Playing and starts the media notification
 * service. MemoryHistory backs the watch progress tracker with a plain map, and NoCast keeps the
 * remote side permanently not casting. The token provider returns the file URL, setMetadata starts
 * playback, and TestMedia.runUntil drives the loopers until the player reports playing.
 */
package com.android.media

import android.net.Uri
import com.android.app.repository.WatchHistoryEntryWithLanguage
import com.android.app.repository.WatchHistoryRepository
import com.android.app.usecase.ClearWatchHistoryUseCase
import com.android.app.usecase.WatchPositionUseCase
import com.android.app.usecase.WatchProgressSaver
import com.android.media.ads.AdRequestBuilder
import com.android.media.keepWatching.WatchProgressTracker
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState.PlaybackMode
import com.android.media.playback.local.LocalMediaPlayer
import com.android.media.model.MediaState
import com.android.media.playback.remote.RemotePlayer
import com.android.media.subtitle.Track
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow
import com.android.media.service.MediaNotificationService
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Positions kept in memory, as the repository keeps them per video id. */
    private class MemoryHistory : WatchHistoryRepository {
        // Seconds per video id; a video that was never saved reads 0 from getElapsedSeconds.
        val seconds = mutableMapOf<String, Int>()
        override suspend fun observeEntries(): Flow<List<WatchHistoryEntryWithLanguage>> = flowOf(emptyList())
        override fun saveProgress(videoId: String, elapsedSeconds: Int) { seconds[videoId] = elapsedSeconds }
        override fun getElapsedSeconds(videoId: String): Int = seconds[videoId] ?: 0
        override fun clear() {}
        override fun setShouldUpdate(shouldUpdate: Boolean) {}
    }

    /** No Cast device here (no Play services under Robolectric): a remote side that never connects. */
    private class NoCast : RemotePlayer {
        /**
         * Any read of castContext throws IllegalStateException, so a path that reaches it fails at
         * once.
         */
        override val castContext: CastContext get() = error("no cast")
        override fun registerSessionListener() {}
        override fun unregisterSessionListener() {}
        override fun seekTo(position: Int, callback: ResultCallback<RemoteMediaClient.MediaChannelResult>) {}
        /**
         * NotCasting from the start, and nothing here ever changes it.
         */
        override val sessionState = MutableStateFlow<MediaState.CastingMode>(MediaState.CastingMode.NotCasting)
        override var pendingSeekPosition: Long? = null
        override val isPlayingFlow = MutableStateFlow(false)
        override val playbackModeFlow = MutableStateFlow<PlaybackMode>(PlaybackMode.NotPlaying(false))
        override val adModeFlow = MutableStateFlow<MediaState.AdMode>(MediaState.AdMode.Enabled)
        override val currentPosition: Long? = null
        override val duration: Long? = null
        override val playerError = MutableStateFlow<PlayerErrorState?>(null)
        override val tracks = MutableStateFlow(emptyList<Track>())
        override fun selectTrack(selectedTrack: Track?) {}
        override fun setStream(streamUrl: String?, mediaMetadata: MediaMetadata?) {}
        override fun updateMetadata(positionMs: Long?, metadata: MediaMetadata?) {}
        override fun setDesiredPlaybackState(isPlayingState: Boolean, forceState: Boolean) {}
        override fun seekTo(elapsedMilliseconds: Long) {}
        override val sourceName = ""
    }

    @Test
    fun videoPlaysThroughTheLocalPlayerAndStartsTheNotificationService() {
        // The WAV is written to the app's cache directory and referenced by a file URI, so
        // playback needs no network.
        val url = Uri.fromFile(TestMedia.silentWav(File(context.cacheDir, "video.wav"))).toString()
        val history = MemoryHistory()
        val ads = AdRequestBuilder(context)
        val viewModel = PlaybackViewModel(
            context,
            LocalMediaPlayer(context, ads),
            NoCast(),
            WatchProgressTracker(WatchProgressSaver(history), ClearWatchHistoryUseCase(history), WatchPositionUseCase(history)),
        )
        // The provider answers with the same file URL, so the stream that plays is the local file.
        viewModel.setTokenProvider { url }

        // The 60-second duration matches the WAV's default length.
        viewModel.setMetadata(MediaMetadata.Video(id = "v1", title = "Opening", streamUrl = url, duration = 60))
        // runUntil pumps the main and playback loopers until isPlaying is true, and fails after 10
        // s with the player's state and error.
        TestMedia.runUntil(viewModel.player) { viewModel.player.isPlaying }

        // The state is read from the view model's observed media item, not from the player
        // directly.
        assertEquals(PlaybackMode.Playing, viewModel.observeMediaItem().value?.playbackMode)
        // The app's own start may have started other services (Firebase's sessions) before this one.
        val started = generateSequence { shadowOf(context).nextStartedService }
            .first { it.component?.className == MediaNotificationService::class.java.name }
        // The media title reaches the service as the "title" extra.
        assertEquals("Opening", started.getStringExtra("title"))
    }
}
