package com.ixsafen.blazesdk.features.videos.players.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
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
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerViewArgs
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideoListReloader
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel
import com.ixsafen.blazesdk.players.viewmodels.PlayerEvent
import kotlinx.coroutines.launch

/**
 * The videos player: a vertical pager over the entry's videos; the selected page holds the player
 * view and plays its video on ExoPlayer (progressive media).
 */
internal class PlayerFragment(
    context: Context,
    val args: VideosPlayerViewArgs,
    savedInstanceState: Bundle?,
    val lifecycleOwner: LifecycleOwner,
    viewModelStoreOwner: ViewModelStoreOwner,
) : FrameLayout(context), LifecycleOwner by lifecycleOwner {

    /** The player's views: the pager of videos and the layer that takes touches while interaction is blocked. */
    class Binding(val blazeVideosViewPager: ViewPager2, val blazeVideosBlockUserInteraction: View)

    val viewModel: VideosPlayerViewModel =
        ViewModelProvider(viewModelStoreOwner)[args.entryId, VideosPlayerViewModel::class.java]
    val binding = Binding(
        ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL; visibility = View.INVISIBLE },
        View(context).apply { visibility = View.GONE },
    )
    private val videoManager = VideoManagerFactory().createVideoManager(
        PlayerConfig(false, DominantVideoType.VOD), null, lifecycleOwner.lifecycleScope,
    )!!
    val playerView = PlayerView(context).apply { useController = false; player = videoManager.exoPlayer }
    var pagerController: PagerController? = PagerController()
    var isPlaylistInitialized = false

    private val job = lifecycleOwner.lifecycleScope.launch {
        launch { PlayerListLauncher() }
        launch { LifecycleStartedLauncher(this@PlayerFragment).invoke() }
        launch { repeatOnLifecycle(Lifecycle.State.STARTED) { StateFlowCollector(this@PlayerFragment).invoke(this) } }
    }

    init {
        addView(binding.blazeVideosViewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(binding.blazeVideosBlockUserInteraction, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.blazeVideosViewPager.adapter = pagerController
        binding.blazeVideosViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerController?.onPageSelected(position)
            }
        })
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
        if (savedInstanceState == null || viewModel.playables.isEmpty()) {
            VideoListReloader(viewModel, args.videosAdsConfigType).reload()
        }
    }

    fun isPlayerActive(): Boolean = isPlaylistInitialized && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** Plays the playable's video from the position the view model starts it at, reporting its events back. */
    fun prepareUi(playable: BlazePlayableItem) {
        if (playable.content !is BlazePlayableItem.Content.Video) return
        videoManager.exoPlayer.volume = if (viewModel.shouldMuteAudio.value) 0f else 1f
        videoManager.play(
            playable, viewModel.currentPlayableElapsed(),
            onPlaybackState = { viewModel.onPlayerEvent(PlayerEvent.PlayerStateChanged(it)) },
            onPlayingChanged = {
                viewModel.onPlayerEvent(PlayerEvent.PlayerStateChanged(if (it) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSE))
            },
            onProgress = viewModel::onProgress,
        )
    }

    fun exit(reason: ExitReason) {
        viewModel.trackPlayerExit(reason)
        (context as? Activity)?.finish()
    }

    /** Another player takes this one's place in the activity. */
    fun onWillShowVideosPlayer() {
        (parent as? ViewGroup)?.removeView(this)
    }

    fun onWillHideVideosPlayer() {
        viewModel.trackPlayerExit(ExitReason.SWIPE_DOWN)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
        videoManager.release()
    }

    /** The pager's pages, one per displayed video; the selected one plays. */
    inner class PagerController : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<BlazePlayableItem> = emptyList()

        fun submitList(list: List<BlazePlayableItem>) {
            items = list
            notifyDataSetChanged()
        }

        fun onPlaybackEnabled(enabled: Boolean, position: Int) {
            if (enabled) play(position)
        }

        fun onPageSelected(position: Int) {
            if (!isPlaylistInitialized) return
            val current = viewModel.displayedPlayables.indexOfFirst { it.id == viewModel.currentPlayable()?.id }
            if (current >= 0 && current != position) {
                viewModel.progressionTracker?.progressionEndTrigger =
                    if (position > current) ExitReason.USER_SKIP_NEXT else ExitReason.USER_SKIP_PREVIOUS
            }
            play(position)
        }

        private fun play(position: Int) {
            val item = viewModel.displayedPlayables.getOrNull(position) ?: return
            viewModel.updateMaxPlayedIndex(position)
            viewModel.playVideo(item)
        }

        /** Moves the player view into the page at [position]. */
        fun applyPlaybackSource(position: Int, source: BasePlayerViewModel.PlaybackSource) {
            val recycler = binding.blazeVideosViewPager.getChildAt(0) as? RecyclerView ?: return
            val page = recycler.findViewHolderForAdapterPosition(position)?.itemView ?: return
            val container = page.findViewById<FrameLayout>(R.id.blazePlayerContainer) ?: return
            if (playerView.parent == container) return
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            container.addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.blaze_videos_player_page, parent, false),
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.blazeVideosHeadingText)!!.text = items[position].title
        }
    }
}
