/*
 * Hosts the full-screen videos player as a FrameLayout: a vertical ViewPager2 fed by
 * PagerController, a view for blocking touches, and one ExoPlayer-backed PlayerView shared by all
 * pages. In init, the view model keyed by entry id is filled from the args, and it reloads the
 * video list unless restored playables exist. Coroutines on the owner's lifecycle scope then drive
 * playback, progress and the play button. Selecting a page makes the view model play that item,
 * prepareUi plays it on the shared player, and applyPlaybackSource moves the player view into the
 * selected page. Detaching cancels the coroutines and releases the player.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.databinding.PlayerControlsBinding
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerViewArgs
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState
import com.ixsafen.blazesdk.features.videos.models.ui.getPlayerStyle
import com.ixsafen.blazesdk.features.videos.players.utils.FullScreenController
import com.ixsafen.blazesdk.features.videos.players.viewmodels.DoubleTapBackwardReference
import com.ixsafen.blazesdk.features.videos.players.viewmodels.DoubleTapForwardReference
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideoListReloader
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerControls
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel
import com.ixsafen.blazesdk.players.viewmodels.PlayerEvent
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebActivityArgs
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity
import kotlinx.coroutines.launch

/**
 * The videos player: a vertical pager over the entry's videos whose pages are the tree's [VideosPlayerViewHolder]
 * (title, buttons, call to action, seek bar over the video); the selected page holds the player view and plays its
 * video on ExoPlayer (progressive media). The pages' buttons and gestures come back here ([PlayerListener]).
 */
internal class PlayerFragment(
    context: Context,
    val args: VideosPlayerViewArgs,
    savedInstanceState: Bundle?,
    val lifecycleOwner: LifecycleOwner,
    viewModelStoreOwner: ViewModelStoreOwner,
) : FrameLayout(context), LifecycleOwner by lifecycleOwner, PlayerListener {

    /** The player's views: the pager of videos and the layer that takes touches while interaction is blocked. */
    class Binding(val blazeVideosViewPager: ViewPager2, val blazeVideosBlockUserInteraction: View)

    /**
     * Keyed by entry id, so one store owner keeps a separate view model per entry, and a recreated
     * fragment for the same entry gets the old one back with its playables.
     */
    val viewModel: VideosPlayerViewModel =
        ViewModelProvider(viewModelStoreOwner)[args.entryId, VideosPlayerViewModel::class.java]
    /**
     * Both views are created in code rather than inflated; the pager starts INVISIBLE and the
     * blocker GONE.
     */
    val binding = Binding(
        ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL; visibility = View.INVISIBLE },
        View(context).apply { visibility = View.GONE },
    )
    /**
     * The factory result is asserted non-null, so a null manager throws here during construction;
     * the manager runs on the owner's lifecycle scope.
     */
    private val videoManager = VideoManagerFactory().createVideoManager(
        PlayerConfig(false, DominantVideoType.VOD), null, lifecycleOwner.lifecycleScope,
    )!!
    /**
     * useController is off because the pages draw their own play, progress and skip controls; the
     * single exoPlayer is shown by whichever page holds this view.
     */
    val playerView = PlayerView(context).apply { useController = false; player = videoManager.exoPlayer }
    private val rendererBridge = BasePlayerRendererBridge(playerView)
    /**
     * Full-screen control needs an Activity context; with any other context it is null, and the
     * holders receive null.
     */
    private val fullScreenController = (context as? Activity)?.let {
        FullScreenController(it, args.playerPresentationMode.getPlayerStyle())
    }
    /**
     * Nullable, and every use goes through ?., so calls made while it is null do nothing.
     */
    var pagerController: PagerController? = PagerController()
    /**
     * Until this is true, page selections are ignored, isPlayerActive is false and isPagerReady is
     * false.
     */
    var isPlaylistInitialized = false

    /**
     * All child coroutines share this job, so cancelling it in onDetachedFromWindow stops them
     * together; it is created in a property initializer, ahead of the init block below.
     */
    private val job = lifecycleOwner.lifecycleScope.launch {
        launch { PlayerListLauncher() }
        launch { LifecycleStartedLauncher(this@PlayerFragment).invoke() }
        launch { StartedLifecycleLauncher(this@PlayerFragment).invoke() }
        launch { ProgressCollectorLauncher(this@PlayerFragment) }
        // repeatOnLifecycle cancels the collection when the owner drops below STARTED and restarts
        // it on the next start, so no UI updates run while the owner is stopped.
        launch { repeatOnLifecycle(Lifecycle.State.STARTED) { StateFlowCollector(this@PlayerFragment).invoke(this) } }
        launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each isPlaying value is wrapped in a new PlayerPlayButtonState and applied by
                // PageUpdater.
                viewModel.isPlaying.collect { PageUpdater(this@PlayerFragment, PlayerPlayButtonState(it, true)).invoke(this) }
            }
        }
    }

    init {
        // The view model drives playback through this manager, so it is handed over before the
        // reload below can ask for anything to play.
        viewModel.videoManager = videoManager
        addView(binding.blazeVideosViewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the pager, so it lies on top of it and receives touches first when visible.
        addView(binding.blazeVideosBlockUserInteraction, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.blazeVideosViewPager.adapter = pagerController
        // Selections are forwarded to the controller, which ignores them until the playlist is
        // initialised.
        binding.blazeVideosViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerController?.onPageSelected(position)
            }
        })
        // Observed with the owner's lifecycle, so seeks arrive only while it is active; a null
        // direction does nothing.
        viewModel.doubleTapSeekEvent.observe(lifecycleOwner) { direction ->
            when (direction) {
                SeekDirection.FORWARD -> DoubleTapForwardReference(viewModel).invoke()
                SeekDirection.BACKWARD -> DoubleTapBackwardReference(viewModel).invoke()
                null -> Unit
            }
        }
        // Filled on every construction, including after a restore; enabledState follows
        // shouldAutoPlayOnStart, and isAttachedToNavHostActivity is true only when the player is
        // not embedded in a container.
        with(viewModel) {
            playerState = args.playerPresentationMode
            entryId = args.entryId
            broadcasterId = args.broadcasterId
            widgetType = args.widgetType
            labelFlow.value = args.analyticsLabelExpressionRepresentation
            progressionTracker = args.playerSessionTracker
            cachingLevel = args.cachingLevel
            shouldClearRepoAfterSessionEnd = args.shouldClearRepoAfterSessionEnd
            isAttachedToNavHostActivity = !args.isEmbeddedInContainer
            enabledState.value = args.shouldAutoPlayOnStart
            // The video to open at; VideoListReloader looks it up under this name.
            currentBroadcasterId = args.videoId
        }
        // A fresh start always reloads; after a restore, the reload is skipped only when the keyed
        // view model still holds playables.
        if (savedInstanceState == null || viewModel.playables.isEmpty()) {
            VideoListReloader(viewModel, args.videosAdsConfigType).reload()
        }
    }

    /**
     * Active means the list is in place and the owner is at least STARTED, that is STARTED or
     * RESUMED.
     */
    fun isPlayerActive(): Boolean = isPlaylistInitialized && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** The pager shows the entry's videos. */
    fun isPagerReady(): Boolean = isPlaylistInitialized

    /** Plays the playable's video from the position the view model starts it at, reporting its events back. */
    fun prepareUi(playable: BlazePlayableItem) {
        // Playables that are not videos are ignored, so the player keeps whatever it already had.
        if (playable.content !is BlazePlayableItem.Content.Video) return
        // The volume follows the holders' shared isMuted flag, so each new video starts with the
        // last mute choice.
        videoManager.exoPlayer.volume = if (VideosPlayerViewHolder.isMuted) 0f else 1f
        // Playback states go to the view model and set the current page's loading state only while
        // STATE_BUFFERING; changes in playing are reported as PLAYING or PAUSE, and progress goes
        // straight to the view model.
        videoManager.play(
            playable, viewModel.currentPlayableElapsed(),
            onPlaybackState = {
                viewModel.onPlayerEvent(PlayerEvent.PlayerStateChanged(it))
                pagerController?.onBufferingChanged(binding.blazeVideosViewPager.currentItem, it == PlaybackState.STATE_BUFFERING)
            },
            onPlayingChanged = {
                viewModel.onPlayerEvent(PlayerEvent.PlayerStateChanged(if (it) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSE))
            },
            // The page's preview shows until the video draws its first frame.
            onFirstFrame = { pagerController?.onFirstFrame(binding.blazeVideosViewPager.currentItem) },
            onProgress = viewModel::onProgress,
        )
    }

    /**
     * The exit is tracked before the activity finishes; when the context is not an Activity, only
     * the tracking happens.
     */
    fun exit(reason: ExitReason) {
        viewModel.trackPlayerExit(reason)
        (context as? Activity)?.finish()
    }

    /** Another player takes this one's place in the activity. */
    fun onWillShowVideosPlayer() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Only tracks the exit, with SWIPE_DOWN; the view stays attached and the player is left as it
     * is.
     */
    fun onWillHideVideosPlayer() {
        viewModel.trackPlayerExit(ExitReason.SWIPE_DOWN)
    }

    /**
     * After detaching, the coroutines are gone and the player is released, so this instance does
     * not play or collect again if it is re-added.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
        videoManager.release()
    }

    /**
     * Likeables that are not a VideoModel are ignored.
     */
    override fun onLikeClicked(likeable: PlayerControls) {
        (likeable as? VideoModel)?.let(viewModel::trackVideoLiked)
    }

    /**
     * playWhenReady pauses or resumes the shared player without dropping its media, and the change
     * is tracked either way.
     */
    override fun onPlayPauseClicked(shouldPlay: Boolean) {
        videoManager.exoPlayer.playWhenReady = shouldPlay
        viewModel.trackPlaybackStateChanged(shouldPlay)
    }

    /** The video's call to action: a web link in the SDK's web view, a deep link in the app. */
    override fun onCtaClicked(playable: BlazePlayableItem) {
        // Without a CTA nothing happens, and CTA types other than WEB and DEEPLINK are ignored.
        // Starting either activity can throw, for example when no app handles the deep link; the
        // error goes to the SDK catcher instead of crashing.
        val cta = playable.cta ?: return
        try {
            when (cta.type) {
                BlazeLinkActionHandleType.WEB -> context.startActivity(
                    Intent(context, BlazeWebViewActivity::class.java)
                        .putExtra(BlazeWebViewActivity.BLAZE_WEBVIEW_ARGS_KEY, BlazeWebActivityArgs(cta.text, cta.url)),
                )
                BlazeLinkActionHandleType.DEEPLINK -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cta.url)))
                else -> Unit
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /** This player is the standalone full-screen one: there is no smaller form to leave. */
    override fun onMaximizeClicked() = Unit

    /**
     * When no page is laid out, only the shared isMuted flag changes, so the next prepareUi still
     * starts at the chosen volume; audio is tracked as enabled when shouldMute is false.
     */
    override fun onMuteClicked(shouldMute: Boolean) {
        pagerController?.currentHolder()?.setMuted(shouldMute) ?: run { VideosPlayerViewHolder.isMuted = shouldMute }
        videoManager.exoPlayer.volume = if (shouldMute) 0f else 1f
        viewModel.trackAudioToggled(!shouldMute)
    }

    override fun onRewindGesture() = viewModel.handleDoubleTapBackward()

    override fun onForwardGesture() = viewModel.handleDoubleTapForward()

    /**
     * Seeks to the start, then reuses the play path so the replay is tracked like a play click.
     */
    override fun onReplayClicked() {
        videoManager.seekTo(0L)
        onPlayPauseClicked(true)
    }

    override fun onCloseClicked() = exit(ExitReason.CLOSE_BUTTON)

    /** The tree holds no settings sheet for the videos player: the button opens nothing. */
    override fun onSettingsClicked() = Unit

    override fun onShareClicked() = viewModel.onShareClicked()

    override fun onSkipNextClicked() = skipBy(1)

    override fun onSkipPreviousClicked() = skipBy(-1)

    /**
     * Skips only within 0 until itemCount: with 5 items, next from index 4 targets 5 and is
     * ignored, and previous from index 0 targets -1 and is ignored. The pager animates to the
     * target, and its page callback starts playback.
     */
    private fun skipBy(by: Int) {
        val target = binding.blazeVideosViewPager.currentItem + by
        if (target in 0 until (pagerController?.itemCount ?: 0)) binding.blazeVideosViewPager.setCurrentItem(target, true)
    }

    /** The pager's pages, one per displayed video; the selected one plays. */
    inner class PagerController : RecyclerView.Adapter<VideosPlayerViewHolder>() {
        private var items: List<BlazePlayableItem> = emptyList()

        /**
         * Replaces the whole list and rebinds every page, without diffing.
         */
        fun submitList(list: List<BlazePlayableItem>) {
            items = list
            notifyDataSetChanged()
        }

        /**
         * Disabling does nothing here; only enabling starts playback at the given position.
         */
        fun onPlaybackEnabled(enabled: Boolean, position: Int) {
            if (enabled) play(position)
        }

        fun onPageSelected(position: Int) {
            if (!isPlaylistInitialized) return
            // Index of the playing item among the displayed ones, or -1 when there is none, in
            // which case no skip reason is set; with index 2 playing, selecting 3 records
            // USER_SKIP_NEXT and selecting 1 records USER_SKIP_PREVIOUS.
            val current = viewModel.displayedPlayables.indexOfFirst { it.id == viewModel.currentPlayable()?.id }
            if (current >= 0 && current != position) {
                viewModel.progressionTracker?.progressionEndTrigger =
                    if (position > current) ExitReason.USER_SKIP_NEXT else ExitReason.USER_SKIP_PREVIOUS
            }
            play(position)
        }

        private fun play(position: Int) {
            // A position outside the displayed list does nothing.
            val item = viewModel.displayedPlayables.getOrNull(position) ?: return
            // The maximum played index is updated before playback starts.
            viewModel.updateMaxPlayedIndex(position)
            viewModel.playVideo(item)
        }

        /**
         * ViewPager2 keeps its RecyclerView as child 0; only pages already laid out are found, so
         * updates for other positions are dropped, and those pages get fresh state when bound.
         */
        private fun holderAt(position: Int): VideosPlayerViewHolder? =
            (binding.blazeVideosViewPager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position) as? VideosPlayerViewHolder

        fun currentHolder(): VideosPlayerViewHolder? = holderAt(binding.blazeVideosViewPager.currentItem)

        /** Moves the player view into the page at [position], once the pager has laid it out. */
        suspend fun applyPlaybackSource(position: Int, source: BasePlayerViewModel.PlaybackSource) {
            // The found holder shows the shared player view and the current playing state, so the
            // page appears with the correct play button.
            ViewHolderLookupLambda(position, binding.blazeVideosViewPager.getChildAt(0) as? RecyclerView) { holder ->
                holder.attachPlayerView(rendererBridge)
                holder.bindPlayerState(PlayerPlayButtonState(viewModel.isPlaying.value, true))
            }.invoke()
        }

        fun updatePlayState(state: PlayerPlayButtonState, position: Int) {
            holderAt(position)?.bindPlayerState(state)
        }

        fun updateItem(position: Int, state: VideosOverlayVisibilityState) {
            holderAt(position)?.updatePlayerOverlayVisibility(state)
        }

        fun onProgressUpdate(position: Int, positionMs: Long, durationMs: Long) {
            holderAt(position)?.updateProgress(positionMs, durationMs)
        }

        fun onBufferingChanged(position: Int, isBuffering: Boolean) {
            holderAt(position)?.setLoadingState(isBuffering)
        }

        fun onFirstFrame(position: Int) {
            // On the first frame, the video layer becomes visible and the preview image is hidden.
            holderAt(position)?.binding?.let { it.frameLayout.setVisibleAlpha(true); it.topImage.hide() }
        }

        override fun getItemCount() = items.size

        /**
         * Each page is inflated from player_controls and reports its buttons and gestures to this
         * fragment.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideosPlayerViewHolder(
            PlayerControlsBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.player_controls, parent, false)),
            this@PlayerFragment,
            fullScreenController,
        )

        /**
         * Each bind resets the page: preview image shown, overlay taken from the view model,
         * progress at zero, and skip buttons enabled except previous on the first page and next on
         * the last. With 3 items, position 0 gets (false, true) and position 2 gets (true, false).
         */
        override fun onBindViewHolder(holder: VideosPlayerViewHolder, position: Int) {
            val item = items[position]
            holder.playable = item
            holder.uiModel = viewModel.playerState
            VideosPlayerViewHolder.showPreviewImage(holder.binding, item)
            holder.bindPlayable(item)
            holder.bindSkipStates(position > 0, position < items.size - 1)
            holder.applyOverlayVisibility(viewModel.overlayStateView.value)
            holder.updateProgress(0L, 0L)
        }
    }
}
