/*
 * Drives media playback on a Cast receiver. It follows the Cast session through the
 * SessionManagerListener callbacks, builds load requests from a stream URL and metadata, and
 * republishes receiver state into StateFlows. loadMedia registers mediaCallback and
 * progressListener on the session's RemoteMediaClient. Those two then feed playerStateFlow,
 * loadingFlow, subtitleTracksFlow and savedPosition. loadInProgressFlow gates both status handling
 * and setPlaying: it opens when a load request completes and closes on stop, on a new load and
 * when a session is ending. Session events reach this object only after onResume has added it as a
 * listener.
 */
package org.belratro.media.playback.remote

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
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
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.belratro.app.analytics.AnalyticsEvents
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.app.domain.onboarding.authentication.IsUserAuthenticatedUseCase
import org.belratro.app.utilities.ImageUrl
import org.belratro.app.utilities.extensions.formatDuration
import org.belratro.media.ads.InteractiveMediaAds
import org.belratro.media.model.MediaState
import org.belratro.media.subtitle.SubtitleTrack
import org.belratro.media.utilities.contentType
import org.belratro.media.utilities.currentSessionId
import org.belratro.media.utilities.isEnded
import org.belratro.media.utilities.isLive
import org.belratro.media.utilities.isLoading

class RemotePlaybackManagerImpl(
    private val context: Context,
    private val isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
    private val analyticsManager: AnalyticsManager,
    private val interactiveMediaAds: InteractiveMediaAds
) : RemotePlaybackManager, SessionManagerListener<Session> {

    /**
     * Lazy, so CastContext.getSharedInstance runs only on first access to castContext,
     * sessionManager or any session-derived property.
     */
    private val castContextLazy = lazy { CastContext.getSharedInstance(context) }
    override val castContext: CastContext
        get() = castContextLazy.value

    private val statusFlow = MutableStateFlow(MediaState.Status.Idle)

    override val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val errorFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val sessionStateFlow: MutableStateFlow<MediaState.CaptionSource> =
        MutableStateFlow(MediaState.CaptionSource.None)
    override val playerStateFlow: MutableStateFlow<MediaState.PlaybackProgress> =
        MutableStateFlow(MediaState.PlaybackProgress.Position(false))

    // Becomes true once a load request on the receiver has completed
    private val loadInProgressFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val sessionManager: SessionManager
        get() = castContext.sessionManager

    private val mediaStatus: MediaStatus?
        get() = remoteMediaClient?.mediaStatus

    override val streamDuration: Long?
        get() = sessionManager.currentCastSession?.remoteMediaClient?.streamDuration

    override val currentPosition: Long?
        get() {
            // After playback has ended, the last progress tick (or the value captured while the
            // session was ending) is returned instead of querying the receiver. Without a session
            // the result is null.
            if (playerStateFlow.value is MediaState.PlaybackProgress.Position) {
                if ((playerStateFlow.value as MediaState.PlaybackProgress.Position).isEnded) return savedPosition
                return sessionManager.currentCastSession?.remoteMediaClient?.approximateStreamPosition
            } else {
                return sessionManager.currentCastSession?.remoteMediaClient?.approximateStreamPosition
            }
        }

    /**
     * Read by buildAnalyticsParams each time a load request is built, so it must be set before
     * loadMedia to reach the receiver's custom data.
     */
    override var analyticsId: String = ""

    /**
     * Start offset in milliseconds for the next load request. seekTo updates it, and a loadMedia
     * call with null metadata resets it to 0.
     */
    private var playbackPosition: Long = 0

    /**
     * Re-resolved on every access, so it is null whenever there is no current Cast session.
     */
    private val remoteMediaClient: RemoteMediaClient? get() = sessionManager.currentCastSession?.remoteMediaClient
    private var currentMetadata: MediaMetadata? = null
    private var currentStreamUrl: String? = null
    override var savedPosition: Long? = null

    override val subtitleTracksFlow = MutableStateFlow<List<SubtitleTrack>>(emptyList())

    override fun loadMedia(
        url: String?,
        metadata: MediaMetadata?,
    ) {
        subtitleTracksFlow.value = emptyList()
        // A null url acts as a stop request unless the receiver reports the item ended. Closing
        // the gate makes setPlaying and status updates ignore the receiver until another load
        // completes.
        if (url == null && !mediaStatus.isEnded()) {
            savedPosition = null
            remoteMediaClient?.stop()
            remoteMediaClient?.removeProgressListener(progressListener)
            loadInProgressFlow.value = false
        }
        val contentId = sessionManager.currentCastSession
            ?.remoteMediaClient
            ?.currentItem
            ?.media
            ?.contentId

        // Skips reloading when the requested id matches the last successfully loaded one and the
        // receiver still has an item. This also returns when both ids are null and an item is
        // present.
        if (currentMetadata?.id == metadata?.id && contentId != null) {
            return
        }

        // Null metadata means the next load starts from the beginning rather than the last seek
        // position.
        if (metadata == null) {
            playbackPosition = 0L
        }

        // A load happens only with both url and metadata and an active session; otherwise the
        // method ends after any stop above.
        if (metadata != null && url != null) {
            sessionManager.currentCastSession?.remoteMediaClient?.also { remoteMediaClient ->
                loadInProgressFlow.value = false
                playerStateFlow.value = MediaState.PlaybackProgress.Position(isEnded = false)

                // Callbacks are attached only when the receiver has no current item. Removing
                // before adding keeps a single registration of each.
                if (contentId == null) {
                    remoteMediaClient.unregisterCallback(mediaCallback)
                    remoteMediaClient.registerCallback(mediaCallback)
                    remoteMediaClient.removeProgressListener(progressListener)
                    // progressListener then receives a tick roughly every 1000 ms.
                    remoteMediaClient.addProgressListener(progressListener, 1000L)
                }

                remoteMediaClient.load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(buildMediaInfo(url, metadata))
                        .setAutoplay(true)
                        .setCurrentTime(playbackPosition)
                        .build()
                ).addStatusListener {
                    // The gate opens whether the load succeeded or failed. Metadata and URL are
                    // recorded only on success, so a failed load of an id does not make the check
                    // above skip a retry.
                    errorFlow.value = !it.isSuccess
                    loadInProgressFlow.value = true
                    if (it.isSuccess) {
                        currentMetadata = metadata
                        currentStreamUrl = url
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Removing first keeps repeated resumes from registering this listener more than once.
        sessionManager.removeSessionManagerListener(this)
        sessionManager.addSessionManagerListener(this)
    }

    override fun seekTo(position: Long) {
        // Raised here and lowered by mediaCallback when the receiver's status stops reporting
        // loading. The position is kept as the start offset for a later reload.
        loadingFlow.value = true
        playbackPosition = position
        remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(position).build())
    }

    /**
     * Receiver tracks are matched by name among text tracks, and the first match wins. A null
     * subtitle or an unmatched name clears all active tracks.
     */
    override fun selectSubtitle(subtitle: SubtitleTrack?) {
        val client = remoteMediaClient ?: return
        if (subtitle == null) {
            client.setActiveMediaTracks(longArrayOf())
        } else {
            val trackId = client.mediaInfo
                ?.mediaTracks
                ?.firstOrNull {
                    it.type == MediaTrack.TYPE_TEXT && it.name == subtitle.name
                }?.id

            if (trackId == null) {
                client.setActiveMediaTracks(longArrayOf())
            } else {
                client.setActiveMediaTracks(longArrayOf(trackId))
            }
        }
    }

    override fun setPlaying(playing: Boolean) {
        // Commands are ignored until a load has completed on the receiver.
        if (!loadInProgressFlow.value) return
        remoteMediaClient?.also { client ->
            if (playing) {
                // When the item has ended, play restarts it. seekTo(0) zeroes the start offset,
                // then the last successfully loaded URL and metadata are passed back to loadMedia.
                if (mediaStatus.isEnded()) {
                    seekTo(0)
                    loadMedia(currentStreamUrl, currentMetadata)
                } else {
                    client.play()
                }
            } else {
                client.pause()
            }
        }
    }

    override fun onSessionEnded(session: Session, error: Int) {
        sessionStateFlow.value = MediaState.CaptionSource.None
        // Clearing these means the next loadMedia for the same id is not skipped by the same-id
        // check.
        currentMetadata = null
        currentStreamUrl = null
    }

    override fun onSessionEnding(session: Session) {
        // The position is captured while the client is still reachable. If playback had ended,
        // currentPosition returns the existing savedPosition.
        savedPosition = currentPosition
        remoteMediaClient?.unregisterCallback(mediaCallback)
        remoteMediaClient?.removeProgressListener(progressListener)
        loadInProgressFlow.value = false
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
        errorFlow.value = true
    }

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        errorFlow.value = false
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        // not in use
    }

    override fun onSessionStartFailed(session: Session, error: Int) {
        errorFlow.value = true
        // onSessionStarting raised loadingFlow, so it is lowered here on failure.
        loadingFlow.value = false
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        errorFlow.value = false
        sessionStateFlow.value =
            MediaState.CaptionSource.TextCaption.Started(currentSessionId(sessionManager))
    }

    override fun onSessionStarting(session: Session) {
        errorFlow.value = false
        sessionStateFlow.value =
            MediaState.CaptionSource.TextCaption.Starting(currentSessionId(sessionManager))
        loadingFlow.value = true
    }

    override fun onSessionSuspended(session: Session, reason: Int) {
        //Nothing
    }

    /**
     * Stores each reported progress value in milliseconds; the duration argument is ignored.
     */
    private var progressListener: RemoteMediaClient.ProgressListener =
        RemoteMediaClient.ProgressListener { progress: Long, _: Long ->
            savedPosition = progress
        }

    private var mediaCallback: RemoteMediaClient.Callback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            // With no media status, the update is dropped without touching any flow.
            if (mediaStatus == null) return
            // Updates are ignored while the gate is closed, for example between starting a load
            // and its completion.
            if (loadInProgressFlow.value) {
                // A live stream reports Unknown progress and anything else reports
                // Position(false). Both are overwritten with Position(true) when the status
                // reports ended.
                playerStateFlow.value = if (mediaStatus.isLive()) {
                    MediaState.PlaybackProgress.Unknown
                } else {
                    MediaState.PlaybackProgress.Position(false)
                }
                loadingFlow.value = mediaStatus.isLoading()
                if (mediaStatus.isEnded()) playerStateFlow.value =
                    MediaState.PlaybackProgress.Position(true)

                // Only text tracks with a name are published, keyed by the receiver track id as a
                // string. selectSubtitle later matches on that name.
                subtitleTracksFlow.value = remoteMediaClient
                    ?.mediaInfo
                    ?.mediaTracks
                    ?.filter { track ->
                        track.type == MediaTrack.TYPE_TEXT && track.name != null
                    }
                    ?.map { SubtitleTrack(it.id.toString(), it.name.orEmpty()) }
                    .orEmpty()
            }
        }
    }

    private fun buildAnalyticsParams(metadata: MediaMetadata): Map<String, String> =
        buildMap {
            // Common parameters shared by every media type. Authentication is checked each time
            // params are built.
            val params = AnalyticsEvents.Params(
                programId = metadata.id,
                liveChannelUrl = metadata.streamUrl,
                analyticsId = analyticsId,
                isUserAuthenticated = isUserAuthenticatedUseCase()
            )
            // A live stream adds an asset key resolved from its channel id (empty when null) plus
            // program name and formatted duration. A video adds series id, name and duration. A
            // podcast keeps only the common values.
            when (metadata) {
                is MediaMetadata.LiveStream -> {
                    put("assetKey", interactiveMediaAds.resolveAssetKey(metadata.channelId.orEmpty()))
                    params.programName = metadata.analyticsData.programName
                    params.duration = formatDuration(metadata.analyticsData.durationMs)
                }
                is MediaMetadata.Video -> {
                    params.seriesId = metadata.vodTag?.seriesId.orEmpty()
                    params.programName = metadata.analyticsData.programName
                    params.duration = formatDuration(metadata.analyticsData.durationMs)
                }
                is MediaMetadata.Podcast -> {}
            }
            // Added after the type-specific entries, so a key returned by buildParams replaces an
            // assetKey already put in the map.
            putAll(analyticsManager.buildParams(params))
        }

    private fun buildMediaInfo(url: String, mediaMetadata: MediaMetadata): MediaInfo {
        // Live streams map to STREAM_TYPE_LIVE and videos to STREAM_TYPE_BUFFERED. Any other type,
        // such as a podcast, maps to STREAM_TYPE_NONE.
        val streamType = when (mediaMetadata) {
            is MediaMetadata.LiveStream -> MediaInfo.STREAM_TYPE_LIVE
            is MediaMetadata.Video -> MediaInfo.STREAM_TYPE_BUFFERED
            else -> MediaInfo.STREAM_TYPE_NONE
        }
        return MediaInfo.Builder(url)
            .setStreamType(streamType)
            .setContentType(contentType(mediaMetadata))
            .apply {
                val metadata = com.google.android.gms.cast.MediaMetadata()
                val resolvedThumbnailUrl = mediaMetadata.thumbnailUrl
                // A thumbnail image is attached only for a non-blank URL, passed through ImageUrl
                // before parsing.
                if (!resolvedThumbnailUrl.isNullOrBlank()) {
                    metadata.addImage(
                        WebImage(
                            Uri.parse(ImageUrl(resolvedThumbnailUrl).build())
                        )
                    )
                }
                metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, mediaMetadata.title)
                // Ad parameters, ad targeting and analytics values are merged with Map plus. On a
                // duplicate key the later map wins, so analytics overrides targeting, which
                // overrides ad params.
                setMetadata(metadata)
            }
            .setCustomData(
                JSONObject(
                    interactiveMediaAds.adParams(mediaMetadata) +
                        interactiveMediaAds.adTargeting(mediaMetadata) +
                        buildAnalyticsParams(mediaMetadata)
                )
            )
            .build()
    }

}
