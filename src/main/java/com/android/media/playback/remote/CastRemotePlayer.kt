/*
 * Plays media on a Cast receiver through the Cast session manager and RemoteMediaClient, and
 * mirrors the receiver's state into StateFlows. Once registerSessionListener has run, session
 * callbacks update sessionState and playerError. setStream builds a MediaInfo and sends a load
 * request, and it attaches the status callback and progress listener when the receiver has no
 * current item. Status updates become playback mode, loading flag and subtitle tracks only after
 * the load result has set mediaLoadedFlow, and play/pause is ignored before then. currentTimeMs
 * and pendingSeekPosition carry the position across reloads and session endings.
 */
package com.android.media.playback.remote

import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.media.PlayerErrorState
import com.android.media.ads.AdUriBuilder
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.subtitle.Track
import com.android.media.utilities.CloudinaryUrlBuilder
import com.android.media.utilities.getDeviceName
import com.android.media.utilities.isFinished
import com.android.media.utilities.isLoading
import com.android.media.utilities.isPlaying
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import com.google.android.gms.cast.MediaMetadata as CastMediaMetadata

/**
 * Acts as its own session listener, so registerSessionListener and unregisterSessionListener add
 * and remove this same instance.
 */
class CastRemotePlayer constructor(
    private val context: Context, private val interactiveMediaAds: AdUriBuilder
) : RemotePlayer, SessionManagerListener<Session> {

    // region Lifecycle / State
    /**
     * Lazy initialization of CastContext
     */
    private val castContextLazy = lazy { CastContext.getSharedInstance(context) }

    /**
     * The shared CastContext is resolved on first access, so building the player does not touch
     * the Cast framework; every session lookup below goes through this property.
     */
    override val castContext: CastContext get() = castContextLazy.value

    /**
     * Starts at Enabled, and nothing in this class writes it afterwards.
     */
    private val playbackStateFlow = MutableStateFlow<MediaState.AdMode.Enabled>(MediaState.AdMode.Enabled)
    override val adModeFlow: MutableStateFlow<MediaState.AdMode.Enabled> = playbackStateFlow

    private val loadingFlow = MutableStateFlow(false)
    /**
     * Backs isPlayingFlow: a seek and a starting session set it to true, and receiver status
     * updates set it from the loading status.
     */
    override val isPlayingFlow: MutableStateFlow<Boolean> = loadingFlow

    /**
     * Set from receiver status updates; NotPlaying(true) marks finished media, which
     * currentPosition checks.
     */
    override val playbackModeFlow: MutableStateFlow<MediaState.PlaybackMode> =
        MutableStateFlow(MediaState.PlaybackMode.NotPlaying(false))

    /**
     * Gates play/pause and status handling: false from the start of a load until its result
     * arrives, and false again after a stop or a session ending.
     */
    private val mediaLoadedFlow = MutableStateFlow(false)

    /**
     * Rebuilt from the receiver's text tracks on each status update and cleared whenever setStream
     * is called.
     */
    private val tracksFlow = MutableStateFlow<List<Track>>(emptyList())
    override val tracks: MutableStateFlow<List<Track>> = tracksFlow

    override var sourceName: String = ""

    // ✅ Store current metadata to prevent unnecessary reloads
    private var currentMetadata: MediaMetadata? = null
    /**
     * Set only after a load succeeds, so replaying finished media reloads the last stream that
     * actually loaded.
     */
    private var currentStreamUrl: String? = null

    private val playerErrorFlow = MutableStateFlow<PlayerErrorState?>(null)
    override val playerError: StateFlow<PlayerErrorState?> = playerErrorFlow

    private val sessionStateFlow = MutableStateFlow<MediaState.CastingMode>(MediaState.CastingMode.NotCasting)
    override val sessionState: MutableStateFlow<MediaState.CastingMode> = sessionStateFlow

    /**
     * Written by the progress listener every PROGRESS_INTERVAL_MS and captured again when the
     * session is ending; returned as the position once playback has finished.
     */
    override var pendingSeekPosition: Long? = null

    /**
     * Start offset for the next load request; seeks and updateMetadata set it, and setStream
     * resets it to 0 when called without metadata.
     */
    private var currentTimeMs: Long = 0

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1_000L
    }

    // region Cast Context / Session
    override fun registerSessionListener() {
        // After this call the session callbacks below drive sessionState and playerError.
        getSessionManager().addSessionManagerListener(this)
    }

    override fun unregisterSessionListener() {
        getSessionManager().removeSessionManagerListener(this)
    }

    // region Remote Playback

    /**
     * Seeks to a position within the media stream.
     *
     * @param elapsedMilliseconds The position to seek to, in milliseconds.
     */
    override fun seekTo(elapsedMilliseconds: Long) {
        // Marks loading until a status update clears it; the target also becomes the start offset
        // if the stream is reloaded.
        loadingFlow.value = true
        currentTimeMs = elapsedMilliseconds

        getRemoteMediaClient()?.seek(
            MediaSeekOptions.Builder()
                .setPosition(elapsedMilliseconds)
                .build()
        )
    }

    /**
     * Gets the current playback position from the Cast SDK.
     *
     * @return The pending seek position once playback has finished, otherwise the approximate
     * stream position in milliseconds, or null if no session is active.
     */
    override val currentPosition: Long? get() {
        // After media finishes, the last value from the progress listener is returned instead of
        // the receiver's approximate position.
        return if (playbackModeFlow.value is MediaState.PlaybackMode.NotPlaying && (playbackModeFlow.value as MediaState.PlaybackMode.NotPlaying).isFinished) {
            pendingSeekPosition
        } else {
            getSessionManager().currentCastSession?.remoteMediaClient?.approximateStreamPosition
        }
    }

    override val duration: Long? get() {
        // Null when there is no cast session.
        return getSessionManager().currentCastSession?.remoteMediaClient?.streamDuration
    }

    /**
     * Sets the desired playback state to play or pause, applying restart for finished playback.
     *
     * @param isPlayingState The state to set (true for Playing, false for Paused).
     * @param forceState Not used by the remote player.
     */
    override fun setDesiredPlaybackState(isPlayingState: Boolean, forceState: Boolean) {
        // Play and pause requests are dropped while a load is in flight or when nothing has been
        // loaded.
        if (!mediaLoadedFlow.value) return

        getRemoteMediaClient()?.let { remoteMediaClient ->
            if (isPlayingState) {
                val isMediaFinished = getMediaStatus().isFinished()
                when {
                    // Replay of finished media: seekTo(0) sets currentTimeMs to 0, and the reload
                    // with the stored URL and metadata autoplays from there; if no load has
                    // succeeded yet, both are null and setStream loads nothing.
                    isMediaFinished -> {
                        seekTo(0)
                        setStream(currentStreamUrl, currentMetadata)
                    }
                    else -> remoteMediaClient.play()!!
                }
            } else {
                remoteMediaClient.pause()!!
            }
        }
    }

    /**
     * Seek within the content.
     *
     * @param position play position (in seconds).
     * @param callback ResultCallback called when the remote side has processed the request.
     */
    override fun seekTo(
        position: Int, callback: ResultCallback<RemoteMediaClient.MediaChannelResult>
    ) {
        // Converts seconds to milliseconds, for example 90 becomes 90000; unlike the other seekTo
        // it leaves loadingFlow and currentTimeMs unchanged, and the callback is attached only
        // when a session exists.
        getSessionManager().currentCastSession?.remoteMediaClient?.seek(
            MediaSeekOptions.Builder().setPosition(TimeUnit.SECONDS.toMillis(position.toLong()))
                .build()
        )?.setResultCallback(callback)
    }

    /**
     * Result of the latest load request; its status listener sets mediaLoadedFlow back to true.
     */
    private var pendingLoad: PendingResult<RemoteMediaClient.MediaChannelResult>? = null

    private val mediaCallback =
        object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                // Updates that arrive before the load result are ignored, so the NotPlaying(false)
                // reset made in setStream stays in place until the new media is loaded.
                if (getMediaStatus() != null && mediaLoadedFlow.value) {
                    playbackModeFlow.value =
                        if (getMediaStatus().isPlaying()) MediaState.PlaybackMode.Playing else MediaState.PlaybackMode.NotPlaying(false)
                    loadingFlow.value = getMediaStatus().isLoading()
                    // Runs after the playing check, so a finished status overrides it with
                    // NotPlaying(true).
                    if (getMediaStatus().isFinished()) playbackModeFlow.value =
                        MediaState.PlaybackMode.NotPlaying(true)
                    // Expose the text tracks of the current media as subtitle tracks
                    tracksFlow.value =
                        getRemoteMediaClient()?.mediaInfo?.mediaTracks?.mapNotNull { track ->
                            track.name?.let { name ->
                                if (track.type == MediaTrack.TYPE_TEXT) {
                                    // Only named text tracks are kept; unnamed tracks and other
                                    // track types map to null and are dropped, and missing media
                                    // info gives an empty list.
                                    Track.SubtitleTrack(name = name)
                                } else {
                                    null
                                }
                            }
                        } ?: emptyList()
                }
            }
        }

    /**
     * Stores the receiver's progress as pendingSeekPosition.
     */
    private val progressListener =
        RemoteMediaClient.ProgressListener { progressMs, durationMs ->
            pendingSeekPosition = progressMs
        }

    override fun setStream(streamUrl: String?, mediaMetadata: MediaMetadata?) {
        tracksFlow.value = emptyList()
        // A null URL stops the receiver and detaches the progress listener, unless the media has
        // already finished, in which case the finished state is kept.
        if (streamUrl == null && getMediaStatus().isFinished().not()) {
            pendingSeekPosition = null
            getRemoteMediaClient()?.stop()
            getRemoteMediaClient()?.removeProgressListener(progressListener)
            mediaLoadedFlow.value = false
        }
        // Read before loading; a null content ID means the receiver holds no item, and only then
        // are the callback and listener attached below.
        val currentContentId = getSessionManager().currentCastSession?.remoteMediaClient?.currentItem?.media?.contentId
        // Without metadata the next load starts at 0; otherwise the position from seekTo or
        // updateMetadata is kept, so a seek to 30000 ms followed by a reload starts at 30 s.
        if (mediaMetadata == null) currentTimeMs = 0
        if (mediaMetadata != null && streamUrl != null) {
            getSessionManager().currentCastSession?.remoteMediaClient?.let { remoteMediaClient ->
                mediaLoadedFlow.value = false
                playbackModeFlow.value = MediaState.PlaybackMode.NotPlaying(false)
                if (currentContentId == null) {
                    // Removing before adding leaves a single registration of the callback and the
                    // listener when this branch runs again.
                    remoteMediaClient.unregisterCallback(mediaCallback)
                    remoteMediaClient.registerCallback(mediaCallback)
                    remoteMediaClient.removeProgressListener(progressListener)
                    remoteMediaClient.addProgressListener(progressListener, PROGRESS_INTERVAL_MS)
                }
                val buildMediaLoadRequestData = MediaLoadRequestData.Builder()
                val mediaInfo = buildMediaInfo(streamUrl, mediaMetadata)
                Log.e("REMOTE", "getMediaInfo called")
                // Autoplay starts playback at currentTimeMs once the receiver has loaded the item.
                pendingLoad = remoteMediaClient.load(
                    buildMediaLoadRequestData.setMediaInfo(mediaInfo).setAutoplay(true)
                        .setCurrentTime(currentTimeMs).build()
                )
                // mediaLoadedFlow becomes true on success and on failure, which re-enables
                // commands; the stream URL and metadata are stored only on success.
                pendingLoad?.addStatusListener {
                    if (!it.isSuccess) playerErrorFlow.value = PlayerErrorState.NoError
                    mediaLoadedFlow.value = true
                    if (it.isSuccess) {
                        currentMetadata = mediaMetadata
                        currentStreamUrl = streamUrl
                    }
                }
            }
        }
    }

    override fun updateMetadata(positionMs: Long?, metadata: MediaMetadata?) {
        // Only the position is stored; a null position keeps the current one, and the metadata
        // argument is not read.
        positionMs?.let { currentTimeMs = it }
    }

    /**
     * Sets the active subtitle track for the current stream.
     *
     * @param subtitleTrack The track to activate, or null to disable subtitles.
     */
    override fun selectTrack(subtitleTrack: Track?) {
        getRemoteMediaClient()?.let { remoteMediaClient ->
            if (subtitleTrack == null) {
                // An empty ID array turns off all active tracks.
                remoteMediaClient.setActiveMediaTracks(longArrayOf())
            } else {
                // Tracks are matched by name among text tracks, the same key used to build
                // tracksFlow, so two text tracks with the same name resolve to the first; a name
                // that is not found turns subtitles off.
                val trackId =
                    remoteMediaClient.mediaInfo?.mediaTracks?.firstOrNull { it.type == MediaTrack.TYPE_TEXT && it.name == subtitleTrack.name }?.id

                if (trackId == null) remoteMediaClient.setActiveMediaTracks(longArrayOf())
                else remoteMediaClient.setActiveMediaTracks(longArrayOf(trackId))
            }
        }
    }

    private fun buildMediaInfo(
        streamUrl: String, mediaMetadata: MediaMetadata
    ): MediaInfo {
        // LiveStream metadata selects the live stream type and all other metadata selects
        // buffered; the content type is always video/mp4.
        val buildMediaInfo = MediaInfo.Builder(streamUrl).setStreamType(
            if (mediaMetadata is MediaMetadata.LiveStream) {
                MediaInfo.STREAM_TYPE_LIVE
            } else {
                MediaInfo.STREAM_TYPE_BUFFERED
            }
        ).setContentType("video/mp4").setMetadata(
            CastMediaMetadata(CastMediaMetadata.MEDIA_TYPE_GENERIC).apply {
                // The thumbnail URL is passed through CloudinaryUrlBuilder with the screen width
                // and height in pixels; a null or blank thumbnail adds no image.
                mediaMetadata.thumbnailUrl?.let {
                    if (it.isNotBlank()) addImage(
                        WebImage(
                            Uri.parse(
                                CloudinaryUrlBuilder(
                                    it, context.resources.displayMetrics.widthPixels,
                                    context.resources.displayMetrics.heightPixels
                                ).getTransformedUrl()
                            )
                        )
                    )
                }
                putString(CastMediaMetadata.KEY_TITLE, mediaMetadata.title)
            }
        ).setCustomData(JSONObject("{}"))

        return buildMediaInfo.build()
    }
    //endregion

    // region SessionManagerListener Callbacks
    override fun onSessionEnded(
        session: Session,
        error: Int
    ) { // ✅ Reset to NotCasting when session ends
        // With the stored URL and metadata cleared, replaying finished media has nothing to reload
        // until a new load succeeds.
        sessionStateFlow.value = MediaState.CastingMode.NotCasting
        // ✅ Clear stored metadata since casting ended
        currentMetadata = null
        currentStreamUrl = null
    }

    override fun onSessionEnding(session: Session) {
        // The position is captured before the callback and listener are detached; if playback had
        // finished, currentPosition returns the last progress value.
        pendingSeekPosition = currentPosition

        getRemoteMediaClient()?.unregisterCallback(mediaCallback)
        getRemoteMediaClient()?.removeProgressListener(progressListener)
        // Play and pause stay blocked until a new load completes.
        mediaLoadedFlow.value = false
    }

    override fun onSessionResumeFailed(
        session: Session, errorCode: Int
    ) {
        // Handle session resume failure
        playerErrorFlow.value = PlayerErrorState.NoError
    }

    /**
     * A resumed session clears the error but leaves sessionState unchanged.
     */
    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        // Handle session resumed
        playerErrorFlow.value = null
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
    }

    override fun onSessionStartFailed(
        session: Session, error: Int
    ) {
        // Handle session start failure
        playerErrorFlow.value = PlayerErrorState.NoError
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        // Handle session started
        playerErrorFlow.value = null
        // Connected replaces the Connecting state set in onSessionStarting; both carry the device
        // name from the session manager.
        sessionStateFlow.value = MediaState.CastingMode.ActiveCast.Connected(
            deviceName = getSessionManager().getDeviceName()
        )
    }

    override fun onSessionStarting(session: Session) {
        // Handle session starting
        playerErrorFlow.value = null
        sessionStateFlow.value = MediaState.CastingMode.ActiveCast.Connecting(
            deviceName = getSessionManager().getDeviceName()
        )
        // Only a receiver status update after a completed load sets this back to false.
        loadingFlow.value = true
    }

    override fun onSessionSuspended(session: Session, reason: Int) {}
    //endregion

    // region Helper Methods
    private fun getRemoteMediaClient(): RemoteMediaClient? =
        getSessionManager().currentCastSession?.remoteMediaClient

    private fun getSessionManager(): SessionManager {
        return castContext.sessionManager
    }

    /**
     * Null when there is no session or no media client.
     */
    private fun getMediaStatus(): MediaStatus? {
        return getRemoteMediaClient()?.mediaStatus
    }
    //endregion
}
