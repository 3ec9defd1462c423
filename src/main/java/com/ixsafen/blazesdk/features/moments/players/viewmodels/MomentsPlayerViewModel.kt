/*
 * Holds the moments player's state: the moment list, the playlist and pager items built from it,
 * the current moment and index, the playing flag and the channels of media to prefetch. initialize
 * starts a load of one moment by id or a refresh of the entry's moments, and applyMoments installs
 * a list. The view reports page changes to onItemSelected, which reports the previous moment's
 * exit, points the playlist at the new moment, marks it viewed and publishes it for the view to
 * play. Likes, scrubbing and sharing also pass through here and return to the view as flows.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.universal_links.UniversalLinkBuilder
import com.ixsafen.blazesdk.universal_links.buildShareText
import com.ixsafen.blazesdk.universal_links.universalLinksConfiguration
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.ads.custom_native.CustomNativeAdTracker
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsDataProvider
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.CacheableMedia
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.Skip
import com.ixsafen.blazesdk.players.models.prepareCacheableMedia
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Plays the moments of the player's entry, opening at the moment asked for. A moment selected is marked viewed
 * through the repository; a like toggled goes to the API and, once accepted, to the moment. Each moment shown and
 * left, and the player's exit, is reported to analytics.
 */
internal class MomentsPlayerViewModel(private val args: MomentsPlayerArgs) : ViewModel() {

    /**
     * The shared MomentsRepository singleton, which the widget view models also read, so viewed
     * and like updates land in one store.
     */
    val momentsRepository: MomentsDataProvider = MomentsRepository
    /**
     * The moment the player was opened on, from the args, or null when none was asked for.
     */
    val pendingMomentId: String? get() = args.momentId
    /**
     * Written by updateCurrentPosition. The view uses it to find the current page and to choose
     * which bound page gets the renderer.
     */
    var currentIndex = 0

    /**
     * Starts empty, so the pager has no pages until applyMoments publishes a list.
     */
    private val momentsState = MutableStateFlow<List<MomentModel>>(emptyList())
    val moments: StateFlow<List<MomentModel>> = momentsState

    /**
     * Null until the first selection; the view filters nulls before it plays.
     */
    private val currentState = MutableStateFlow<MomentModel?>(null)
    val currentMoment: StateFlow<MomentModel?> = currentState

    // The position of a moment whose like changed.
    private val likedState = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    val likeChanges: SharedFlow<Int> = likedState

    // The pager's items, and how many after the selected one are preloaded.
    @JvmField var items: List<PlayerItem> = emptyList()
    /**
     * The number of pages ahead of the current one to preload comes from the caching level's max
     * prefetch count.
     */
    @JvmField val preloadConfig = PreloadConfig(args.momentCachingLevel.maxPrefetchCount)

    // The videos and poster images to prefetch, kept till the player view collects them.
    private val mediaToPrefetch = Channel<CacheableMedia>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each item to a single collector. With UNLIMITED capacity, trySend never
     * fails for lack of room, so items queued before collection starts are kept.
     */
    val viewModelFlow: Flow<CacheableMedia> = mediaToPrefetch.receiveAsFlow()
    private val imagesToPrefetch = Channel<String>(Channel.UNLIMITED)
    /**
     * The same queue for poster image URLs, filled by preparePage.
     */
    val prefetchUrls: Flow<String> = imagesToPrefetch.receiveAsFlow()

    /**
     * A fresh id per view model; it identifies this player to the app's delegate and is the
     * label's only value.
     */
    val playerId = UUID.randomUUID().toString()
    val playerLabel: StateFlow<String> = MutableStateFlow(playerId)
    /**
     * Null until a mute state is set.
     */
    val isMuted = MutableStateFlow<Boolean?>(null)
    val customNativeAdTracker = CustomNativeAdTracker()
    val playerSessionTracker get() = args.playerSessionTracker
    val widgetType get() = args.widgetType
    val referringSource get() = args.analyticsLabelExpression
    /**
     * Looked up on each access, so a delegate registered or removed later is seen.
     */
    val playerDelegate get() = BlazePlayerEventDispatcher.widgetDelegates[args.broadcasterId]
    private var playlist: BlazePlaylist? = null
    private var startedAt = 0L
    /**
     * Empty until applyMoments builds the playlist.
     */
    val playables get() = playlist?.playables.orEmpty()
    val currentPlayableItem get() = playlist?.lastPlayingPlayable
    /**
     * 0 when there is no playlist or the playlist gives no index.
     */
    val currentPlayableIndex get() = playlist?.indexOfLastPlayingPlayable() ?: 0
    val indexInTotalPlayables get() = currentPlayableItem?.indexInTotalPlayables ?: 0
    // How long the current item has played, in milliseconds.
    val duration get() = SystemClock.elapsedRealtime() - startedAt

    /** The player the moments play on (the player view's). */
    var videoManager: BlazeVideoManager? = null

    /** Whether the moment shown plays; a tap on the player or an interaction holds it. */
    val playing = MutableStateFlow(true)
    /**
     * The inverse of playing: setting isPaused to true sets playing to false.
     */
    var isPaused: Boolean
        get() = !playing.value
        set(value) = setPlaying(!value)

    /** The text the share sheet offers for a moment shared. */
    val shareText = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Holds the state at the start of a scrub, so scrubbing a paused video leaves it paused.
     */
    private var playingBeforeScrub = true

    /**
     * The one setter behind play, scrubbing and isPaused; the player view mirrors every value onto
     * the player.
     */
    fun setPlaying(play: Boolean) {
        playing.value = play
    }

    /** Offers the moment shown (its share link, with the configuration's sharing copy) to the share sheet. */
    fun shareMoment() {
        // Nothing is shared before a playable is current.
        val item = currentPlayableItem ?: return
        // The configuration's moment copy may be absent; whatever text comes out is offered only
        // when it is not blank.
        val text = buildShareText(universalLinksConfiguration()?.sharingCopy?.moment, item, UniversalLinkBuilder.buildShareLink(item))
        // With a buffer of one, a second share emitted before the first is collected is dropped.
        if (text.isNotBlank()) shareText.tryEmit(text)
    }

    /** A scrub holds the video; its end seeks to [position] and plays on when [resume] and it played before. */
    fun startScrub(position: Long) {
        // Saved before pausing, since setPlaying(false) overwrites the flag.
        playingBeforeScrub = playing.value
        setPlaying(false)
    }

    fun stopScrub(position: Long, resume: Boolean) {
        // Seeks whether or not playback resumes; without a video manager nothing moves.
        videoManager?.seekTo(position)
        // Example: if the video was playing when the scrub started and resume is true, it plays
        // on. If it was paused, it stays paused whatever resume says.
        if (resume && playingBeforeScrub) setPlaying(true)
    }

    /** Keeps the user's answer to an interaction on it and stores it. */
    suspend fun submitInteraction(interaction: InteractionModel, answer: String) {
        // The answer is set on the model in memory first, then stored under the interaction's id.
        interaction.userAnswer = answer
        InteractionRepository.insert(InteractionStatus(interaction.id, answer))
    }

    fun referringSourceId() = args.broadcasterId
    /**
     * Null when the SDK has no application or the service is not an AudioManager; otherwise the
     * music stream's current volume index.
     */
    fun getCurrentVolume() = (BlazeSDK.application?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
        ?.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun currentEntryId(): String = args.entryId

    /**
     * Called once, from the player view's init, after the pager is wired.
     */
    fun initialize() {
        // A player opened on one moment loads it by its id; otherwise it plays its entry's cached moments.
        if (args.isSingleMoment) {
            // Loading by id runs on the IO dispatcher, off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                LoadMomentsForIdTask(args.momentId, this@MomentsPlayerViewModel, args.broadcasterId, args.momentsAdsConfigType).run()
            }
        } else {
            // The refresh runs on viewModelScope's main dispatcher.
            viewModelScope.launch { RefreshCurrentMomentIndex(this@MomentsPlayerViewModel, args.momentsAdsConfigType).run() }
        }
    }

    fun getCurrentItem() = currentPlayableItem?.type

    fun updateCurrentPosition(position: Int) {
        currentIndex = position
    }

    /**
     * Only moment items count. Selecting the same moment instance again changes nothing, so
     * repeated page callbacks neither replay nor re-report it.
     */
    fun onItemSelected(item: PlayerItem, direction: EventNavigationDirection) {
        val moment = (item as? PlayerItem.MomentItem)?.moment ?: return
        if (moment === currentState.value) return
        // The first selection has no previous moment, so exit reporting and the Skip trigger apply
        // only when moving from a moment already playing.
        if (currentPlayableItem != null) {
            onMomentExit(direction)
            playerSessionTracker.progressionStartTrigger = Skip
        }
        // applyMoments builds items from the playables in order, so an item's position is also its
        // playable index. An item not found gives -1, and getOrNull then gives null.
        val position = items.indexOf(item)
        playlist?.lastPlayingPlayable = playables.getOrNull(position)
        // This start time feeds duration, the played time reported for the moment.
        startedAt = SystemClock.elapsedRealtime()
        momentsRepository.markMomentViewed(moment.id, true, position, args.entryId)
        // Published last, after the playlist points at this moment, so the view's play() finds the
        // matching playable.
        currentState.value = moment
        onMomentStart()
    }

    fun preloadItem(item: PlayerItem) {
        // Finds the playable wrapping this item; one that yields no cacheable media queues
        // nothing.
        playables.firstOrNull { it.type == item }?.prepareCacheableMedia()?.let { mediaToPrefetch.trySend(it) }
    }

    fun preparePage(position: Int) {
        // A position outside the list, or a moment without a poster url, queues nothing.
        momentsState.value.getOrNull(position)?.poster?.rendition?.url?.let { imagesToPrefetch.trySend(it) }
    }

    /**
     * Reports the current moment's exit as a forward move, then the playlist's exit with the
     * reason.
     */
    fun exit(reason: ExitReason) {
        onMomentExit(EventNavigationDirection.FORWARD)
        onMomentsPlaylistExit(reason)
    }

    /** Sends the like state that the page's like button set on [moment]; a refused update puts the moment back. */
    fun toggleLike(moment: MomentModel) {
        viewModelScope.launch {
            // Read as the button left it; this is the state the request sends.
            val liked = moment.isLiked
            // The repository updates the other entries' copies; this entry's moment was updated by the button.
            if (momentsRepository.updateMomentLike(args.entryId, moment.id, liked) !is BlazeInternalRemoteResponseSuccess) {
                // Example: a like that set isLiked to true and the count to 11 is refused, so
                // isLiked returns to false and the count to 10.
                moment.isLiked = !liked
                moment.likesCount += if (liked) -1 else 1
            }
            // Emitted after success or rollback alike, so the page redraws the final state.
            likedState.tryEmit(momentsState.value.indexOf(moment))
        }
    }

    companion object {
        /**
         * Builds one playable per moment in list order, each carrying its index, then derives the
         * items from the playables. The list is published last, so anything collecting moments
         * finds the playlist already in place.
         */
        fun applyMoments(viewModel: MomentsPlayerViewModel, moments: List<MomentModel>, adsConfigType: BlazeMomentsAdsConfigType) {
            viewModel.playlist = BlazePlaylist(viewModel.args.entryId, moments.mapIndexed { index, moment ->
                val rendition = moment.baseLayer.content.renditions.firstOrNull()
                BlazePlayableItem(
                    moment.id, PlayerItem.MomentItem(moment),
                    BlazePlayableItem.Content.Video.Mp4(rendition?.url.orEmpty(), moment.poster.rendition.url, rendition?.bitRate, rendition?.fileSize),
                    title = moment.title, subtitle = moment.subtitle, description = moment.description, cta = moment.cta,
                    indexInTotalPlayables = index,
                )
            }, null)
            viewModel.items = viewModel.playables.map { it.type }
            viewModel.momentsState.value = moments
        }
    }
}

/**
 * How many items after the current one are preloaded.
 */
internal class PreloadConfig(@JvmField val itemsAhead: Int)
