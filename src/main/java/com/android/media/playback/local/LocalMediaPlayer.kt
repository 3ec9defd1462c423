/*
 * Wraps a lazily built ExoPlayer that plays one stream at a time, with IMA client-side ads, NPAW
 * analytics and per-stream audio or subtitle track choice. setStream sets up the media item, ad
 * tag, audio attributes and start position, then prepares the player. The Player.Listener
 * callbacks then push buffering, play mode, errors and the track list into state flows. positionMs
 * is shared by seeks, play requests and listener callbacks, so a resumed play continues where the
 * player last stopped. The ads loader is created on demand by the media source factory and
 * released once ads were showing and the player goes idle.
 */
package com.android.media.playback.local

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.text.SubtitleDecoderFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.android.media.PlayerErrorState
import com.android.media.ads.AdUriBuilder
import com.android.media.analytics.NpawAppParameters
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState.AdMode
import com.android.media.model.MediaState.PlaybackMode
import com.android.media.subtitle.Track
import com.android.media.utilities.secondsToMillis
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.ALL_ADS_COMPLETED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.COMPLETED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.LOADED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.RESUMED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.STARTED
import com.npaw.NpawPluginProvider
import com.npaw.analytics.video.VideoAdapter
import com.npaw.media3.exoplayer.Media3ExoPlayerAdapter
import com.npaw.media3.exoplayer.Media3ExoPlayerBalancer
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

@UnstableApi
class LocalMediaPlayer(
    @ApplicationContext private val context: Context,
    private val interactiveMediaAds: AdUriBuilder,
) : LocalPlaybackController, Player.Listener, CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Dispatchers.Main runs launched work on the main thread.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main

    private var videoAdapter: VideoAdapter? = null
    override var trackingEnabled: Boolean = false
    override var autoPlay: Boolean = false

    private var imaAdsLoader: ImaAdsLoader? = null

    /**
     * Backing field for player; it is read only through that getter, so a released instance is
     * replaced before use.
     */
    private var exoPlayer: ExoPlayer? = null

    // Creates a new player when none exists yet or the previous one was released.
    override val player: ExoPlayer
        get() {
            val current = exoPlayer
            return if (current != null && !current.isReleased) {
                current
            } else {
                playerFactory().also { exoPlayer = it }
            }
        }

    private var adsEnabled = false
    private var isLive = false
    private var isEnded = false
    /**
     * Podcast duration in milliseconds taken from metadata; when null, duration falls back to the
     * player's content duration.
     */
    private var durationOverride: Long? = null
    /**
     * Last known or requested playback position in milliseconds; written by seekTo, updateMetadata
     * and onIsPlayingChanged, and read by setDesiredPlaybackState and setStream to resume.
     */
    private var positionMs = 0L

    /**
     * Held weakly so the player does not keep the ad overlay view alive; getAdOverlayView returns
     * null once the view has been collected.
     */
    private var adOverlayRef: WeakReference<ViewGroup>? = null

    override var adTagUrl: String? = ""

    private val buffering = MutableStateFlow(false)
    override val noSource = MutableStateFlow(false)
    private val adMode = MutableStateFlow<AdMode>(AdMode.Enabled)
    private val playbackMode = MutableStateFlow<PlaybackMode>(PlaybackMode.NotPlaying(false))
    override var sourceName: String = ""

    private val npawPlugin = NpawPluginProvider.getInstance()

    /**
     * The NPAW balancer's data source factory is used whenever the plugin instance exists;
     * otherwise a default factory with a fixed user agent is used.
     */
    private val dataSourceFactory: DataSource.Factory = if (npawPlugin != null) {
        Media3ExoPlayerBalancer(npawPlugin).dataSourceFactory
    } else {
        DefaultDataSourceFactory(context, "MediaPlayerApp")
    }

    /**
     * Local ad insertion asks for the ads loader and the overlay view lazily, per media item that
     * carries an ads configuration. Live playback aims one second behind the live edge, allows up
     * to three seconds, and may speed up to 1.02x to catch up.
     */
    private val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        .setLocalAdInsertionComponents(
            {
                getOrCreateAdsLoader(it)
            },
            {
                getAdOverlayView()
            }
        )
        .setLiveTargetOffsetMs(1000)
        .setLiveMaxOffsetMs(3000)
        .setLiveMaxSpeed(1.02F)

    /**
     * Kept as a lambda so the player getter can build a fresh player each time the previous one
     * has been released.
     */
    private val playerFactory = {
        createPlayer()
    }

    override val tracks = MutableStateFlow(emptyList<Track>())
    private val playerErrorState = MutableStateFlow<PlayerErrorState?>(null)

    /**
     * Creates the IMA loader once and reuses it, but each call binds it again to player, which may
     * be a new instance after a release. onPlaybackStateChanged releases and nulls it, so the next
     * item with ads gets a fresh loader.
     */
    private fun getOrCreateAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): ImaAdsLoader? {
        if (imaAdsLoader == null) {
            imaAdsLoader = ImaAdsLoader.Builder(context)
                .setAdEventListener {
                    onAdEvent(it)
                }
                .build()
        }

        imaAdsLoader?.setPlayer(player)
        return imaAdsLoader
    }

    /**
     * LOADED, RESUMED and STARTED mark ads as showing. COMPLETED and ALL_ADS_COMPLETED disable
     * them and, for live streams, jump back to the live edge. Other event types leave adMode
     * unchanged.
     */
    private fun onAdEvent(it: AdEvent) {
        when (it.type) {
            LOADED,
            RESUMED,
            STARTED -> {
                adMode.value = AdMode.Showing
            }

            COMPLETED,
            ALL_ADS_COMPLETED -> {
                adMode.value = AdMode.Disabled
                if (isLive) {
                    // Move to LIVE
                    player.seekToDefaultPosition()
                }
            }

            else -> {

            }
        }
    }

    private fun getAdOverlayView(): ViewGroup? {
        return adOverlayRef?.get()
    }

    /**
     * Registering this class as listener is what feeds the state flows. Setting playWhenReady to
     * true makes playback start as soon as prepare succeeds.
     */
    private fun createPlayer() = ExoPlayer.Builder(context)
        .setMediaSourceFactory(mediaSourceFactory)
        .build()
        .also {
            it.addListener(this)
            it.playWhenReady = true
        }

    /**
     * Acts only when the requested state differs from the player's or forceState is set. To play,
     * it first seeks to positionMs, so a position within a second of the end restarts from zero.
     * It also clears isEnded so resolvePlayState stops reporting ended.
     */
    override fun setDesiredPlaybackState(isPlayingState: Boolean, forceState: Boolean) {
        if (player.isPlaying != isPlayingState || forceState) {
            if (!isPlayingState) {
                player.pause()
            } else {
                seekTo(positionMs)
                isEnded = false
                player.play()
            }
        }
    }

    override val currentPosition: Long
        get() = player.currentPosition

    /**
     * A playing player wins over the ended flag, so NotPlaying(true) appears only while the player
     * is not playing.
     */
    private fun resolvePlayState(hasMediaEndedState : Boolean): PlaybackMode {
        return when {
            player.isPlaying -> {
                PlaybackMode.Playing
            }

            hasMediaEndedState -> {
                PlaybackMode.NotPlaying(true)
            }

            else -> PlaybackMode.NotPlaying(false)
        }
    }

    override val adModeFlow: MutableStateFlow<AdMode>
        get() = adMode
    override val playbackModeFlow: MutableStateFlow<PlaybackMode>
        get() = playbackMode
    override val duration: Long
        get() = durationOverride ?: player.contentDuration
    override val isPlayingFlow: MutableStateFlow<Boolean>
        get() = buffering

    override val playerError: StateFlow<PlayerErrorState?>
        get() = playerErrorState

    /**
     * Overrides the track whose format label equals the chosen track name.
     */
    private fun addLabelOverride(
        it: DefaultTrackSelector.Parameters.Builder,
        group: TrackGroup,
        trackIndex: Int,
        track: Track,
    ) {
        val format = group.getFormat(trackIndex)
        if (format.label == track.name) {
            it.addOverride(
                TrackSelectionOverride(group, trackIndex)
            )
        }
    }

    /**
     * Same label match as addLabelOverride, but only for formats the default subtitle decoder
     * factory can decode.
     */
    private fun addSupportedLabelOverride(
        it: DefaultTrackSelector.Parameters.Builder,
        group: TrackGroup,
        trackIndex: Int,
        track: Track,
    ) {
        val format = group.getFormat(trackIndex)
        if (format.label == track.name && SubtitleDecoderFactory.DEFAULT.supportsFormat(format)) {
            it.addOverride(
                TrackSelectionOverride(group, trackIndex)
            )
        }
    }

    /**
     * Does nothing without an NPAW plugin instance. Otherwise it fills in app name, user name and
     * release version, then binds a video adapter to the activity and the current player.
     * setStream destroys that adapter when the stream is cleared.
     */
    override fun startAnalytics(activity: Activity, npawAppParameters: NpawAppParameters) {
        npawPlugin?.let {
            it.analyticsOptions.setAppName(context.applicationInfo.loadLabel(context.packageManager).toString())
            it.analyticsOptions.username = npawAppParameters.userName
            it.analyticsOptions.appReleaseVersion = npawAppParameters.appReleaseVersion
            videoAdapter = it.videoBuilder()
                .setPlayerAdapter(Media3ExoPlayerAdapter(activity, player))
                .build()
        }
    }

    /**
     * Switches audio as well as subtitle tracks; a null or other track type does nothing here.
     * setStream clears overrides by calling applyTrackOverrides directly.
     */
    override fun selectTrack(selectedTrack: Track?) {
        // Any other type, null included, falls through without touching the track selector.
        when {
            selectedTrack is Track.AudioTrack -> applyTrackOverrides(
                selectedTrack,
                C.TRACK_TYPE_AUDIO
            ) { it, group, trackIndex, track ->
                addLabelOverride(it, group, trackIndex, track)
            }

            selectedTrack is Track.SubtitleTrack -> applyTrackOverrides(
                selectedTrack,
                C.TRACK_TYPE_TEXT
            ) { it, group, trackIndex, track ->
                addSupportedLabelOverride(it, group, trackIndex, track)
            }
        }
    }

    override fun setAdOverlayView(adOverlayView: ViewGroup) {
        adOverlayRef = WeakReference(adOverlayView)
    }

    /**
     * Applies overrides to the TrackParameters of the Media3 player for the given [renderType] to set the currently
     * selected track to the given [track]
     */
    private fun applyTrackOverrides(
        track: Track?,
        renderType: Int,
        paramsBuilder: (DefaultTrackSelector.Parameters.Builder, TrackGroup, trackIndex: Int, track: Track) -> Unit
    ) {
        // Nothing changes until mapped track info exists. clearOverrides drops overrides for every
        // track type, so choosing an audio track also discards any subtitle override. Every group
        // of each renderer of renderType is scanned, and each format whose label equals track.name
        // is overridden.
        val trackSelector = player.trackSelector as DefaultTrackSelector
        trackSelector.currentMappedTrackInfo?.let { info ->
            val params = trackSelector.parameters.buildUpon().clearOverrides()
            if (track != null) {
                // Find the renderers of the requested type.
                for (rendererIndex in 0 until info.rendererCount) {
                    if (info.getRendererType(rendererIndex) == renderType) {
                        val trackGroups: TrackGroupArray = info.getTrackGroups(rendererIndex)
                        for (groupIndex in 0 until trackGroups.length) {
                            val group: TrackGroup = trackGroups.get(groupIndex)
                            for (trackIndex in 0 until group.length) {
                                // Allow other implementations to add overrides
                                paramsBuilder(params, group, trackIndex, track)

                                val format = group.getFormat(trackIndex)
                                if (format.label == track.name) {
                                    params.addOverride(
                                        TrackSelectionOverride(
                                            group,
                                            trackIndex
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Set the parameters for track overrides
            trackSelector.setParameters(params)
        }
    }

    /**
     * positionMs is stored even when no seek happens. Example: with duration 60000, a request for
     * 59500 leaves 500 ms, so a non-live stream seeks to 0. A request for 30000 while the player
     * is at 29600 differs by 400 ms and is skipped, while a target of zero is always sought. The
     * playback mode captured on entry is written back afterwards.
     */
    override fun seekTo(elapsedMilliseconds: Long) {
        val currentState = playbackMode.value
        positionMs = elapsedMilliseconds

        val durationRemaining = duration - positionMs

        // If there is less than a second to go, then reset back to the start.
        val seekTo = if (durationRemaining < 1000 && isLive.not()) {
            0L
        } else {
            positionMs
        }

        // Only move if significantly different in position to the player, or we're forcing it to start again.
        if (abs(player.currentPosition - seekTo) >= 1000 || seekTo == 0L) {
            player.seekTo(seekTo)
        }

        playbackMode.value = currentState
    }

    override fun setStream(streamUrl: String?, mediaMetadata: MediaMetadata?) {
        // Reading player creates a player, with its listener, if none exists or the last one was
        // released, before the steps below use it.
        player
        tracks.value = emptyList()
        selectTrack(null)

        // Only podcast metadata gives a duration override; any other metadata clears it.
        durationOverride = (mediaMetadata as? MediaMetadata.Podcast)?.let {
            it.duration.secondsToMillis()
        }

        // Non-null metadata keeps the stored position, so a stream resumes where updateMetadata or
        // an earlier pause left it.
        if (mediaMetadata == null) {
            positionMs = 0L // reset
        }

        playerErrorState.value = null
        // A null URL counts as no source and is reported through both flags.
        buffering.value = streamUrl == null
        noSource.value = streamUrl == null
        // Podcasts are tagged as speech and everything else as movie; true lets the player manage
        // audio focus.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(
                    (mediaMetadata is MediaMetadata.Podcast).let {
                        if (it) C.AUDIO_CONTENT_TYPE_SPEECH else C.AUDIO_CONTENT_TYPE_MOVIE
                    }
                )
                .build(),
            true
        )

        // Clearing the stream also ends the analytics session and empties the playlist.
        if (streamUrl == null) {
            videoAdapter?.destroy()
            player.stop()
            player.clearMediaItems()
        } else {
            // build the media item for the new stream
            MediaItem
                .Builder()
                .setUri(streamUrl)
                .let {
                    // Ads apply to every stream except podcasts, null metadata included; the ad
                    // tag URI comes from buildAdUri for the given metadata.
                    adsEnabled = mediaMetadata !is MediaMetadata.Podcast
                    isLive = mediaMetadata is MediaMetadata.LiveStream

                    if (adsEnabled) {
                        it.setAdsConfiguration(
                            MediaItem.AdsConfiguration.Builder(
                                interactiveMediaAds.buildAdUri(
                                    mediaMetadata
                                )
                            ).build()
                        )
                    }
                    it
                }.build().let { item ->
                    player.setMediaItem(item)
                }

            // Live streams start at the default position at the live edge. Other streams resume
            // from positionMs through seekTo, which may reset to zero near the end.
            if (isLive) {
                player.seekToDefaultPosition()
            } else {
                seekTo(positionMs)
            }

            // The mode is set to Playing before prepare; later listener callbacks overwrite it
            // with the resolved state.
            playbackMode.value = PlaybackMode.Playing
            player.prepare()
        }
    }

    /**
     * A null position keeps the stored one, and non-podcast metadata clears the duration override.
     */
    override fun updateMetadata(positionMs: Long?, metadata: MediaMetadata?) {
        positionMs?.let { this.positionMs = it }
        durationOverride = (metadata as? MediaMetadata.Podcast)?.let {
            it.duration.secondsToMillis()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Storing the position here lets the next play request resume from where playback stopped.
        positionMs = player.currentPosition
        playbackMode.value = resolvePlayState(isEnded)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // isEnded is recomputed on every state change, so leaving STATE_ENDED clears it.
        buffering.value = playbackState == Player.STATE_BUFFERING
        isEnded = playbackState == Player.STATE_ENDED

        playbackMode.value = resolvePlayState(isEnded)

        // If ads were running and playback has stopped, we finish
        if (adMode.value == AdMode.Showing && playbackState == Player.STATE_IDLE) {
            adMode.value = AdMode.Enabled
            imaAdsLoader?.release()
            imaAdsLoader = null
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (val cause = error.cause) {
            is HttpDataSource.InvalidResponseCodeException -> {
                // Only HTTP response failures set the error state: a 404 is fatal and any other
                // response code is recorded as no error.
                playerErrorState.value = if (cause.responseCode == 404) {
                    PlayerErrorState.FatalError
                } else {
                    PlayerErrorState.NoError
                }
            }

            else -> PlayerErrorState.NoError

        }
    }

    /**
     * Rebuilds the whole track list on every change. Formats without a label are skipped, and only
     * audio and text groups are kept. The selected flag comes from the group, so every track in a
     * selected group is marked selected. For example, a selected audio group labelled "English"
     * and "French" yields two AudioTrack entries, both selected.
     */
    override fun onTracksChanged(tracks: Tracks) {
        val trackBuilder = arrayListOf<Track>()
        tracks.groups.let { trackGroups ->
            for (groupIndex in 0 until trackGroups.size) {
                // Group level information.
                val trackGroup = trackGroups[groupIndex]
                // Group type.
                val trackType = trackGroup.type

                run trackLoop@{
                    for (index in 0 until trackGroup.length) {
                        val trackFormat = trackGroup.getTrackFormat(index)
                        val name = trackFormat.label ?: continue

                        when (trackType) {
                            C.TRACK_TYPE_AUDIO -> trackBuilder.add(
                                Track.AudioTrack(
                                    name,
                                    trackGroup.isSelected
                                )
                            )

                            C.TRACK_TYPE_TEXT -> trackBuilder.add(
                                Track.SubtitleTrack(
                                    name,
                                    trackGroup.isSelected
                                )
                            )

                            else -> run {
                                // nothing
                            }
                        }
                    }
                }
            }

            this.tracks.value = trackBuilder
        }
    }

    companion object {
        private const val SEEK_THRESHOLD_MS = 1_000L
        private const val LIVE_TARGET_OFFSET_MS = 1_000L
    }
}
