/*
 * Shows the stories of a StoriesPlayerViewModel in a ViewPager2, one adapter position per story.
 * The view model emits the story and page to show. showPage moves the pager, refreshes that
 * story's holder and plays video pages on a player made when first needed. A 50 ms loop advances
 * image pages by elapsed time and reports progress for both kinds. Pager callbacks, interactions
 * and holder clicks go back to the view model, whose exit reason finishes the activity; the player
 * pauses on stop and is released with the view.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.databinding.StoriesPlayerBinding
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoryPageDirection
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postStoryEvent
import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import com.ixsafen.blazesdk.web_view.BlazeWebActivityArgs
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The stories player's view: a horizontal pager with one page per story (the page shows its story's current page). */
internal class StoriesPlayerFragmentBinding(val root: FrameLayout, val blazeStoriesViewPager: ViewPager2)

/**
 * Pages through the stories of the view model: each story is a page of the pager ([StoryPageViewHolder]) that shows
 * the story's current page, an image for its duration or a video on ExoPlayer until it ends; then the next page,
 * then the next story. A swipe to another story opens it at its first unread page.
 */
internal class StoriesPlayerFragment : Fragment(), StoriesPlayerListener {

    /**
     * Read anew from the fragment's arguments at each access; a missing entry throws.
     */
    @Suppress("DEPRECATION")
    private val args: StoriesPlayerActivityArgs
        get() = requireArguments().getParcelable(StoriesPlayerActivity.ARGS_KEY)!!

    /**
     * Scoped to the fragment, so the stories, index and flows outlive a recreated view.
     */
    val viewModel: StoriesPlayerViewModel by viewModels { viewModelFactory { initializer { StoriesPlayerViewModel(args) } } }

    lateinit var binding: StoriesPlayerFragmentBinding
    private val style: BlazeStoryPlayerStyle by lazy { args.playerStyle ?: BlazeStoryPlayerStyle.base() }

    /** A page selected while the pager scrolls: handled once it is idle. */
    var pendingAction: (() -> Unit)? = null

    /** How the user left the story the pager scrolls from (a drag: a swipe; a fake drag: a skip). */
    var exitReason: ExitReason? = null

    private val pagesController = StoryPagesAdapter()
    private var videoManager: BlazeVideoManager? = null
    private var rendererBridge: BasePlayerRendererBridge? = null
    /**
     * Id of the page last drawn, so showPage can tell a new page from a replay of the same one.
     */
    private var shownPageId: String? = null
    /**
     * Time an image page has played, in ms, reset on each shown page and grown only while playing.
     */
    private var elapsedMs = 0L
    /**
     * -1 matches no count, so the first showPage always refreshes the adapter.
     */
    private var shownStoryCount = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With an id, the view system can save and restore the pager's state.
        val pager = ViewPager2(requireContext()).apply { id = R.id.blazeStoriesViewPager }
        // Both -1 sizes are MATCH_PARENT, so the pager fills the root.
        val root = FrameLayout(requireContext()).apply { addView(pager, FrameLayout.LayoutParams(-1, -1)) }
        binding = StoriesPlayerFragmentBinding(root, pager)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Seeds the mute state from StoryPageViewHolder.muted only when the view model has none,
        // so a recreated view keeps the view model's value.
        if (viewModel.isMuted.value == null) viewModel.setMuted(StoryPageViewHolder.muted)
        binding.blazeStoriesViewPager.adapter = pagesController
        binding.blazeStoriesViewPager.registerOnPageChangeCallback(StoryPageChangeCallback(this))
        // share clears shareText before opening the chooser, so one text opens one chooser.
        viewModel.shareText.observe(viewLifecycleOwner) { text -> text?.let { share(it) } }
        viewModel.isOverlayVisible.observe(viewLifecycleOwner) { visible ->
            currentHolder()?.binding?.let { it.headerLayout.alpha = if (visible) 1f else 0f; it.footerLayout.alpha = if (visible) 1f else 0f }
        }
        viewModel.pageEvents.observe(viewLifecycleOwner) { event -> event?.let { onPageEvent(it.first, it.second) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is started and restart on each start;
            // currentPage replays its last pair and the state flows emit their current values, so
            // page, playback and volume are applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.currentPage.collect { (story, page) -> showPage(story, page) } }
                // Has no effect until createPlayer has made a player.
                launch { viewModel.playing.collect { videoManager?.exoPlayer?.playWhenReady = it } }
                launch {
                    viewModel.isMuted.filterNotNull().collect { muted ->
                        videoManager?.exoPlayer?.volume = if (muted) 0f else 1f
                        currentHolder()?.setMuted(muted)
                    }
                }
                launch { tick() }
                // The last collector runs in this block's own coroutine; any non-null reason
                // reaches exitPlayer.
                viewModel.exitReason.filterNotNull().collect { exitPlayer(it) }
            }
        }
        // Only a fresh start loads the stories; after recreation the view model's state and the
        // replayed page are used.
        if (savedInstanceState == null) viewModel.initialize()
    }

    /** The holder of the story shown, once the pager has laid it out. */
    fun currentHolder(): StoryPageViewHolder? =
        (binding.blazeStoriesViewPager.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(viewModel.storyIndex) as? StoryPageViewHolder

    private fun showPage(story: StoryModel, page: PageModel) {
        // The adapter is told of a full change only when the story count differs from the one last
        // drawn.
        if (shownStoryCount != viewModel.playlists.size) {
            shownStoryCount = viewModel.playlists.size
            pagesController.notifyDataSetChanged()
        }
        if (binding.blazeStoriesViewPager.currentItem != viewModel.storyIndex) {
            // Moves without smooth scrolling.
            binding.blazeStoriesViewPager.setCurrentItem(viewModel.storyIndex, false)
        }
        // A replay of the page already drawn is not a first show; elapsed image time restarts
        // either way, as for a page started over.
        val firstShow = shownPageId != page.id
        shownPageId = page.id
        elapsedMs = 0L
        // Without a playable there is nothing to play or refresh.
        val playable = viewModel.currentPlayableItem() ?: return
        if (playable.content is BlazePlayableItem.Content.Video) {
            // The player is made on the first video page and kept for later ones.
            val manager = videoManager ?: createPlayer()
            // When the video ends, the page counts as fully played and the view model moves to the
            // next page or story.
            manager.play(
                playable,
                onPlaybackState = { if (it == PlaybackState.STATE_ENDED) { viewModel.pageProgress = 100; viewModel.navigate(PlayerDirection.NEXT) } },
                // The page's preview shows until the video draws its first frame.
                onFirstFrame = { currentHolder()?.binding?.let { it.mediaContainer.setVisibleAlpha(true); it.coverImage.hide() } },
            )
        } else {
            // An image page stops any video still playing from the page before.
            videoManager?.exoPlayer?.stop()
        }
        // A partial rebind: the PAGE_CHANGED payload makes bind treat it as not a first page; a
        // single-page story whose page is shown again is not rebound.
        if (firstShow || story.pages.size > 1) pagesController.notifyItemChanged(viewModel.storyIndex, PAGE_CHANGED)
    }

    /** Moves the page's progress while it plays; an image page moves on once its time is out. */
    private suspend fun tick() {
        // Loops until its coroutine is cancelled when the view leaves the started state.
        var last = SystemClock.uptimeMillis()
        while (true) {
            delay(TICK_MS)
            val now = SystemClock.uptimeMillis()
            val playable = viewModel.currentPlayableItem()
            if (viewModel.playing.value && playable != null) {
                val holder = currentHolder()
                // A video's progress comes from the player; its duration is held at 1 or more
                // because ExoPlayer reports C.TIME_UNSET, a negative value, until the length is
                // known.
                when (val content = playable.content) {
                    is BlazePlayableItem.Content.Image -> {
                        elapsedMs += now - last
                        // The page duration is taken as seconds: 5.0 gives 5000 ms, reached after
                        // about 100 ticks.
                        val duration = (content.duration * 1000).toLong()
                        holder?.onProgressUpdate(elapsedMs, duration)
                        // As at a video's end: progress 100, then the next page or story.
                        if (elapsedMs >= duration) { viewModel.pageProgress = 100; viewModel.navigate(PlayerDirection.NEXT) }
                    }
                    else -> videoManager?.exoPlayer?.let { player ->
                        holder?.onProgressUpdate(player.currentPosition, player.duration.coerceAtLeast(1))
                        // Captions follow the player position on each tick.
                        holder?.captionsView?.showAt(player.currentPosition)
                    }
                }
            }
            // last moves on every tick, even while paused, so paused time is never added to an
            // image page.
            last = now
        }
    }

    /** The pager was moved to another story (by the user or an interaction). */
    fun handlePageSelected(position: Int, reason: ExitReason?) {
        // A selection handled now drops any action still waiting for the pager to idle.
        pendingAction = null
        viewModel.openStory(position, reason)
        // Playback resumes on the newly opened story.
        viewModel.playCurrent(true)
    }

    /** An interaction asked to leave the story: past the last (or before the first) story the player closes. */
    private fun onPageEvent(isEdge: Boolean, direction: StoryPageDirection) {
        // Cleared first, so the same event is not handled again when LiveData delivers its held
        // value to a new observer.
        viewModel.pageEvents.value = null
        if (isEdge) return handleExit(ExitReason.STORIES_COMPLETED)
        // The story after or before the current one: from index 2, NEXT gives 3, and the move
        // counts as a skip.
        val index = viewModel.storyIndex + if (direction == StoryPageDirection.NEXT) 1 else -1
        handlePageSelected(index, ExitReason.SKIP)
    }

    fun onCtaClick(model: BlazePlayableItem) {
        // Items other than story pages do nothing here.
        val type = model.type as? PlayerItem.StoryPageItem ?: return
        viewModel.postStoryEvent(EventActionName.CTA_CLICK, viewModel.createStoryPlayerProps(type))
        // The item's own call to action wins over its page's.
        val cta = model.cta ?: type.page.cta
        // A failed launch, such as no app for a deep link, goes to the SDK's throwable catcher
        // instead of crashing.
        try {
            when (cta.type) {
                BlazeLinkActionHandleType.WEB -> startActivity(
                    Intent(requireContext(), BlazeWebViewActivity::class.java)
                        .putExtra(BlazeWebViewActivity.BLAZE_WEBVIEW_ARGS_KEY, BlazeWebActivityArgs(cta.text, cta.url)),
                )
                BlazeLinkActionHandleType.DEEPLINK -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cta.url)))
                else -> Unit
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /** A swipe up on a page with a call to action acts as a tap on it. */
    fun onCtaSwipeUp(model: BlazePlayableItem) = onCtaClick(model)

    /** The app's custom button was tapped: its delegate hears of it with the item's extra info. */
    fun onCustomActionButtonClick(params: BlazePlayerCustomActionButtonParams, playerType: BlazePlayerType) {
        viewModel.playerDelegate()?.onPlayerEventTriggered(playerType, viewModel.playerUniqueId, BlazePlayerEvent.OnCustomActionButtonClick(params))
    }

    fun handleExit(reason: ExitReason) {
        // The view model records the exit; its exitReason collector then calls exitPlayer.
        viewModel.exit(reason)
    }

    fun exitPlayer(reason: ExitReason) {
        // Finishes the host activity; with no activity attached nothing happens.
        activity?.finish()
    }

    private fun share(text: String) {
        viewModel.shareText.value = null
        try {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * The !! throws if the factory returns no manager.
     */
    private fun createPlayer(): BlazeVideoManager = VideoManagerFactory().createVideoManager(
        PlayerConfig(false, DominantVideoType.VOD), null, viewLifecycleOwner.lifecycleScope,
    )!!.also { manager ->
        videoManager = manager
        // Applies the current mute state at once, since the isMuted collector acts only on later
        // changes.
        manager.exoPlayer.volume = if (viewModel.isMuted.value == true) 0f else 1f
        // A PlayerView without controls, wrapped for the holders that show it.
        rendererBridge = BasePlayerRendererBridge(PlayerView(requireContext()).apply { useController = false; player = manager.exoPlayer })
        // If the current holder is not laid out yet, bind attaches the bridge when it binds the
        // current story.
        currentHolder()?.let { holder -> rendererBridge?.let { holder.attachPlayer(it) } }
    }

    override fun onStop() {
        super.onStop()
        // Only pauses; the playing flag is kept, and on restart its collector sets playWhenReady
        // again.
        videoManager?.exoPlayer?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; the fields are nulled so the next view makes a new player.
        videoManager?.exoPlayer?.release()
        videoManager = null
        rendererBridge = null
    }

    /** The pager's pages: one holder per story, bound to the story's current page. */
    private inner class StoryPagesAdapter : RecyclerView.Adapter<StoryPageViewHolder>() {
        override fun getItemCount() = viewModel.playlists.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryPageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.blaze_stories_player, parent, false)
            // Each holder reports back to this fragment and gets the player style before any bind.
            return StoryPageViewHolder(StoriesPlayerBinding.bind(view), this@StoriesPlayerFragment).also {
                it.style = style
                it.bindStyle(it.binding, style)
            }
        }

        override fun onBindViewHolder(holder: StoryPageViewHolder, position: Int) = bind(holder, position, true)

        /**
         * A bind with payloads, as from showPage's PAGE_CHANGED, is not a first page; a plain bind
         * is.
         */
        override fun onBindViewHolder(holder: StoryPageViewHolder, position: Int, payloads: MutableList<Any>) =
            bind(holder, position, payloads.isEmpty())

        private fun bind(holder: StoryPageViewHolder, position: Int, firstPage: Boolean) {
            val playlist: BlazePlaylist = viewModel.playlists[position]
            holder.story = playlist
            // The page in play, else the story's first; an empty story leaves the holder unbound.
            val page = playlist.lastPlayingPlayable ?: playlist.playables.firstOrNull() ?: return
            // Also bound as a first page when the progress bar has no segments yet.
            holder.bindPage(page, firstPage || holder.binding.storiesProgressBar.segments.isEmpty())
            holder.bindShareButton(page)
            // Only the current story's holder gets a fresh captions view and, for a video page,
            // the player's view.
            if (position != viewModel.storyIndex) return
            holder.recreateCaptionsView()
            if (page.content is BlazePlayableItem.Content.Video) rendererBridge?.let { holder.attachPlayer(it) }
        }
    }

    private companion object {
        const val TICK_MS = 50L
        /**
         * A unique object used only as a non-empty payload for partial rebinds.
         */
        val PAGE_CHANGED = Any()
    }
}
