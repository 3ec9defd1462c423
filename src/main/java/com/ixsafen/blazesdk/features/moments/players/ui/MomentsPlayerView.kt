/*
 * Runs the moments player inside an activity. A vertical ViewPager2 shows pages bound from the
 * view model's moments, and a single video manager's player output goes to whichever page is
 * current. One coroutine on the activity's lifecycle scope collects the view model's flows:
 * moments, like changes, prefetch URLs, the playing flag, share texts, and lastly the current
 * moment, which starts playback. The init block wires the adapter and page-change callback before
 * asking the view model to load. Detaching from the window cancels that coroutine and releases the
 * player.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.content.Intent
import android.net.Uri
import com.ixsafen.blazesdk.base_classes.BasePlayerRendererBridge
import com.ixsafen.blazesdk.databinding.BlazeStoryItemBinding
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.hide
import com.ixsafen.blazesdk.extentions.setVisibleAlpha
import com.ixsafen.blazesdk.features.moments.players.utils.PlayerContext
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.viewmodels.PlayerPlayButtonState
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import com.ixsafen.blazesdk.web_view.BlazeWebActivityArgs
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.ExitReason
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The moments player: a vertical pager over the entry's moments whose pages are the tree's [MomentsPlayerViewHolder]
 * (title, texts, like, share and captions buttons, call to action, seek bar over the video); the selected moment
 * plays on ExoPlayer in its page.
 */
internal class MomentsPlayerView(
    context: Context,
    playerArgs: MomentsPlayerArgs,
    savedInstanceState: Bundle?,
    private val callback: ComponentActivity,
    playerEventListener: Any,
) : FrameLayout(context), MomentsPlayerCallbacks {

    /**
     * Built here from the player args. It owns the moments, the current index and the playing
     * flag; this view only reflects them.
     */
    val viewModel = MomentsPlayerViewModel(playerArgs)
    /**
     * A player opened without a style uses the SDK's base moments style for every page.
     */
    private val style = playerArgs.playerStyle ?: BlazeMomentsPlayerStyle.base()
    /**
     * One VOD-configured video manager, scoped to the activity's lifecycle, serves every page; no
     * page owns a player of its own.
     */
    private val videoManager = VideoManagerFactory().createVideoManager(PlayerConfig(true, DominantVideoType.VOD), null, callback.lifecycleScope)!!
    private val exoPlayer = videoManager.exoPlayer
    /**
     * The built-in controller is off, because the pages draw their own play button and time bar.
     */
    val playerView = PlayerView(context).apply { useController = false; player = exoPlayer }
    /**
     * Wraps the single PlayerView so the current page can attach it; both play() and
     * onBindViewHolder hand this same bridge to the current holder.
     */
    private val rendererBridge = BasePlayerRendererBridge(playerView)
    // Hidden till the first moments arrive.
    val pager = ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL; visibility = INVISIBLE }
    /**
     * Exposes the pager to callers that read it as a binding with a viewPager field.
     */
    @JvmField val binding = Binding(pager)
    /**
     * The hosting activity serves as the context wrapper and the lifecycle owner that the pages
     * use.
     */
    val activity: ContextWrapper? get() = callback
    val lifecycleOwner: LifecycleOwner get() = callback
    val adapter = PageAdapter()
    var isPagerReady = false

    /**
     * All collection runs in one job, cancelled in onDetachedFromWindow. The child launches run
     * side by side, while the final collect keeps the parent suspended for as long as the scope
     * lives.
     */
    private val job = callback.lifecycleScope.launch {
        launch { MomentsStateCollector(this@MomentsPlayerView).collectMoments() }
        // Only the changed position is rebound, so a like redraws its own page without rebinding
        // the others.
        launch { viewModel.likeChanges.collect { adapter.notifyItemChanged(it) } }
        launch { ViewModelFlowCollector3(this@MomentsPlayerView).collectStarted() }
        // Poster URLs queued by preparePage are handed on one by one. The channel behind this flow
        // keeps URLs sent before collection starts.
        launch { viewModel.prefetchUrls.collect(PrefetchStringCollector(this@MomentsPlayerView)) }
        launch {
            // The playing flag is the single source for play and pause. It drives playWhenReady
            // and, when the current page is laid out, that page's time bar and button; a page not
            // yet laid out gets the state in onBindViewHolder.
            viewModel.playing.collect { playing ->
                exoPlayer.playWhenReady = playing
                currentHolder()?.let {
                    it.binding.timeBar.isPlaying = playing
                    it.updatePlayPauseButton(PlayerPlayButtonState(playing, true))
                }
            }
        }
        // Texts emitted by shareMoment open the system share sheet from the activity.
        launch { viewModel.shareText.collect { share(it) } }
        // Nulls are filtered out, so the initial empty state starts nothing. Each newly published
        // moment starts playback.
        viewModel.currentMoment.filterNotNull().collect { play(it) }
    }

    init {
        viewModel.videoManager = videoManager
        addView(pager)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(MomentsPageChangeCallback(this))
        // Called only after the adapter and page callback are in place, so the first loaded
        // moments find the pager wired.
        viewModel.initialize()
    }

    /** The page of the moment shown, once the pager has laid it out. */
    fun currentHolder(): MomentsPlayerViewHolder? =
        (pager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(viewModel.currentIndex) as? MomentsPlayerViewHolder

    /**
     * Plays the playlist's current playable rather than the passed moment. onItemSelected points
     * the playlist at the moment before publishing it, so the two match. Setting playing first
     * makes the collector above turn playWhenReady on.
     */
    private fun play(moment: MomentModel) {
        val item = viewModel.currentPlayableItem ?: return
        viewModel.setPlaying(true)
        videoManager.play(
            item,
            // The page's preview shows until the video draws its first frame.
            onFirstFrame = { currentHolder()?.binding?.let { it.playerContainer.setVisibleAlpha(true); it.closeImage.hide() } },
        )
        currentHolder()?.attachPlayerRenderer(rendererBridge)
    }

    /** Moves the pager [by] pages (an interaction's next or previous). */
    fun navigateBy(by: Int) {
        // Example: on page 3 of 5, by = 1 moves to page 4, while by = 2 gives 5, which is outside
        // 0 until 5, so nothing moves. The pager never wraps.
        val target = pager.currentItem + by
        if (target in 0 until adapter.itemCount) pager.setCurrentItem(target, true)
    }

    /** A link in a moment's description opens in its app. */
    fun handleLinkClick(url: String, playerType: BlazePlayerType) = openLink(url)

    /** The moment's call to action: a web link in the SDK's web view, a deep link in the app. */
    fun handleCtaClick(playable: BlazePlayableItem, playerType: BlazePlayerType) {
        // The playable's own CTA wins; a moment item falls back to its moment's CTA, and with
        // neither the tap does nothing.
        val cta = playable.cta ?: (playable.type as? PlayerItem.MomentItem)?.moment?.cta ?: return
        // Starting an activity can throw, for example when no app handles the link; the error goes
        // to the SDK's catcher instead of escaping.
        try {
            when (cta.type) {
                // Web links open in the SDK's web view with the CTA text and url as its args.
                // HANDLED and UNKNOWN start nothing.
                BlazeLinkActionHandleType.WEB -> callback.startActivity(
                    Intent(callback, BlazeWebViewActivity::class.java)
                        .putExtra(BlazeWebViewActivity.BLAZE_WEBVIEW_ARGS_KEY, BlazeWebActivityArgs(cta.text, cta.url)),
                )
                BlazeLinkActionHandleType.DEEPLINK -> openLink(cta.url)
                else -> Unit
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /** The app's custom button was tapped: its delegate hears of it with the item's extra info. */
    fun handleCustomActionButtonClick(params: BlazePlayerCustomActionButtonParams, playerType: BlazePlayerType) {
        // Only the delegate registered for this player's broadcaster hears of the tap; with none
        // registered, the tap goes nowhere.
        viewModel.playerDelegate?.onPlayerEventTriggered(playerType, viewModel.playerId, BlazePlayerEvent.OnCustomActionButtonClick(params))
    }

    /**
     * Hands the url to whichever app takes ACTION_VIEW for it; a failure is reported rather than
     * thrown.
     */
    private fun openLink(url: String) {
        try {
            callback.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    private fun share(text: String) {
        try {
            // A chooser with a null title shows the system picker, offering the text as plain
            // text.
            callback.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    /**
     * The view model reports the moment left and the playlist exit, with the reason, before the
     * activity finishes.
     */
    fun exitPlayer(reason: ExitReason) {
        viewModel.exit(reason)
        callback.finish()
    }

    /**
     * Finishes without reporting an exit to the view model, unlike exitPlayer.
     */
    fun handleDismiss() {
        callback.finish()
    }

    /**
     * Removing the view from an attached parent detaches it, which runs onDetachedFromWindow and
     * so cancels collection and releases the player.
     */
    fun releasePlayer() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled before release, so no collector reaches the video manager after it is
        // released.
        job.cancel()
        videoManager.release()
    }

    class Binding(@JvmField val viewPager: ViewPager2)

    /**
     * Moments match by id and are redrawn only when they differ by equality. A moment changed in
     * place compares equal to itself, so like changes rely on notifyItemChanged from likeChanges.
     */
    inner class PageAdapter : ListAdapter<MomentModel, MomentsPlayerViewHolder>(object : DiffUtil.ItemCallback<MomentModel>() {
        override fun areItemsTheSame(old: MomentModel, new: MomentModel) = old.id == new.id
        override fun areContentsTheSame(old: MomentModel, new: MomentModel) = old == new
    }) {
        // Every page inflates the story item layout and gets the same style, plus a PlayerContext
        // tied to the activity and this view.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MomentsPlayerViewHolder(
            BlazeStoryItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.blaze_story_item, parent, false)),
            this@MomentsPlayerView,
            PlayerContext(callback, this@MomentsPlayerView, style, false),
        )

        override fun onBindViewHolder(holder: MomentsPlayerViewHolder, position: Int) {
            val moment = getItem(position)
            // Pages bind from the playlist's playable with the moment's id; a moment the playlist
            // lacks is left unbound.
            val playable = viewModel.playables.firstOrNull { it.id == moment.id } ?: return
            holder.bind(playable, style)
            // Captions are released on every bind, so a recycled page drops whatever captions it
            // held.
            holder.releaseCaptions()
            // Only the current page gets the renderer and the live play state; the other pages
            // show just their bound content.
            if (position != viewModel.currentIndex) return
            holder.attachPlayerRenderer(rendererBridge)
            holder.updatePlayPauseButton(PlayerPlayButtonState(viewModel.playing.value, true))
        }
    }
}
