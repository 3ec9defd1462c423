package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerInteractionProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postInteractionEvent
import com.ixsafen.blazesdk.interactions.InteractionListener
import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.interactions.InteractionWebView
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition.END_TO_END
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition.END_TO_START
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition.START_TO_END
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition.START_TO_START
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition.BOTTOM_TO_BOTTOM
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition.BOTTOM_TO_TOP
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition.TOP_TO_BOTTOM
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition.TOP_TO_TOP
import kotlinx.coroutines.Dispatchers
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.load
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.databinding.StoriesPlayerBinding2
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.models.ui.PageModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postStoryEvent
import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebActivityArgs
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Shows the story pages the view model moves through: an image page for its duration, a video page on ExoPlayer
 * until it ends; then the next page. A tap on the left part goes back, on the right part forward.
 */
internal class StoriesPlayerFragment : Fragment() {

    @Suppress("DEPRECATION")
    private val args: StoriesPlayerActivityArgs
        get() = requireArguments().getParcelable(StoriesPlayerActivity.ARGS_KEY)!!

    val viewModel: StoriesPlayerViewModel by viewModels { viewModelFactory { initializer { StoriesPlayerViewModel(args) } } }

    lateinit var binding: StoriesPlayerBinding2
    private var player: ExoPlayer? = null
    private var imageTimer: Job? = null
    private var interactionView: InteractionWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoriesPlayerBinding2.bind(inflater.inflate(R.layout.blaze_stories_player, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener { viewModel.exit(ExitReason.CLOSE_BUTTON) }
        binding.leftImage.setOnClickListener { viewModel.navigate(PlayerDirection.PREVIOUS) }
        binding.rightImage.setOnClickListener { viewModel.navigate(PlayerDirection.NEXT) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.currentPage.collect { (story, page) -> showPage(story, page) } }
                viewModel.exitReason.filterNotNull().collect { exitPlayer(it) }
            }
        }
        if (savedInstanceState == null) viewModel.initialize()
    }

    private fun showPage(story: StoryModel, page: PageModel) {
        imageTimer?.cancel()
        binding.titleText.text = story.title
        binding.storiesProgressBar.setPages(story.pages.size, story.lastSeenPage)
        bindCta(page.cta)
        bindInteraction(story, page)
        val url = page.baseLayer.content.renditions.firstOrNull()?.url
        if (page.baseLayer.type == BaseLayerType.IMAGE) {
            player?.stop()
            binding.mediaContainer.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
            binding.coverImage.load(url)
            imageTimer = viewLifecycleOwner.lifecycleScope.launch {
                delay((page.duration * 1000).toLong())
                // A page whose time runs out while the player is hidden (a CTA's web view on top) moves on once it is back.
                viewLifecycleOwner.withStarted { viewModel.navigate(PlayerDirection.NEXT) }
            }
        } else {
            binding.coverImage.visibility = View.GONE
            binding.mediaContainer.visibility = View.VISIBLE
            if (player == null) createPlayer()
            videoManager!!.play(viewModel.currentPlayableItem()!!, onPlaybackState = { if (it == PlaybackState.STATE_ENDED) viewModel.navigate(PlayerDirection.NEXT) })
        }
    }

    /** A page's call to action shows while it has a text; a tap opens its link (a web link in the SDK's web view). */
    private fun bindCta(cta: CtaModel) {
        binding.actionButton.visibility = if (cta.text.isNotBlank()) View.VISIBLE else View.GONE
        binding.actionButton.setText(cta.text)
        binding.actionButton.setOnClickListener { onCtaClick(cta) }
    }

    fun onCtaClick(cta: CtaModel) {
        (viewModel.currentPlayableItem()?.type as? PlayerItem.StoryPageItem)?.let {
            viewModel.postStoryEvent(EventActionName.CTA_CLICK, viewModel.createStoryPlayerProps(it))
        }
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

    /** A page's interaction loads in a web view over the page, which shows once the interaction reports it is ready. */
    private fun bindInteraction(story: StoryModel, page: PageModel) {
        val view = interactionView ?: InteractionWebView(requireContext().applicationContext).also {
            it.id = View.generateViewId()
            binding.rootView.addView(it)
            interactionView = it
        }
        view.clearAnimation()
        view.visibility = View.INVISIBLE
        val interaction = page.interaction ?: return
        view.layoutParams = interactionLayout(interaction)
        view.initInteraction(
            interaction.id, interaction.htmlUrl, interaction.initData.orEmpty(), interaction.designOverrides,
            interaction.userAnswer, PageInteractionListener(story, page, interaction),
        )
    }

    /** Placed by the interaction's bounds (size ratios, edge and offset) when set, else by its offsets and sizes relative to the page. */
    private fun interactionLayout(model: InteractionModel) = ConstraintLayout.LayoutParams(0, 0).apply {
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        val bounds = model.bounds
        matchConstraintPercentWidth = (bounds?.size?.widthRatio ?: model.relativeWidth).coerceIn(0.01f, 1f)
        matchConstraintPercentHeight = (bounds?.size?.heightRatio ?: model.relativeHeight).coerceIn(0.01f, 1f)
        if (bounds == null) {
            horizontalBias = offsetBias(model.startOffset, matchConstraintPercentWidth)
            verticalBias = offsetBias(model.topOffset, matchConstraintPercentHeight)
        } else {
            val p = bounds.position
            horizontalBias = when (p.xPosition) { START_TO_START, START_TO_END -> 0f; END_TO_END, END_TO_START -> 1f; else -> 0.5f }
            verticalBias = when (p.yPosition) { TOP_TO_TOP, TOP_TO_BOTTOM -> 0f; BOTTOM_TO_BOTTOM, BOTTOM_TO_TOP -> 1f; else -> 0.5f }
            setMargins(p.xOffset.toPx, p.yOffset.toPx, p.xOffset.toPx, p.yOffset.toPx)
        }
    }

    // An offset of 0.1 with a size of 0.5 puts the view from 10% to 60%: the bias spreads the space left over.
    private fun offsetBias(offset: Float, size: Float) = if (size >= 1f) 0f else (offset / (1f - size)).coerceIn(0f, 1f)

    private inner class PageInteractionListener(
        private val story: StoryModel,
        private val page: PageModel,
        private val interaction: InteractionModel,
    ) : InteractionListener {
        private fun isShown() = viewModel.currentPage.replayCache.lastOrNull()?.second?.id == page.id

        override fun onComplete() {
            if (!isShown()) return
            interactionView?.visibility = View.VISIBLE
            viewModel.postInteractionEvent(EventActionName.INTERACTION_VIEW, viewModel.createStoryPlayerInteractionProps(PlayerItem.StoryPageItem(story, page)))
        }

        override fun onDismiss() {
            interactionView?.visibility = View.INVISIBLE
        }

        override fun onError() {
            interactionView?.visibility = View.INVISIBLE
        }

        override fun onPause() {
            player?.pause()
        }

        override fun onResume() {
            if (isShown()) player?.play()
        }

        @Suppress("UNCHECKED_CAST")
        override fun onEventReceived(params: Map<*, *>) {
            BlazeSDK.hostingAppContext.context = params.filterValues { it != null } as Map<String, Any>
        }

        // The interaction reports the user's answer: it is kept with the interaction and stored.
        override fun onUrlOpened(url: String) {
            if (!isShown()) return
            interaction.userAnswer = url
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { InteractionRepository.insert(InteractionStatus(interaction.id, url)) }
        }
    }

    private var videoManager: BlazeVideoManager? = null

    private fun createPlayer(): ExoPlayer = VideoManagerFactory().createVideoManager(
        PlayerConfig(false, DominantVideoType.VOD), null, viewLifecycleOwner.lifecycleScope,
    )!!.also { videoManager = it }.exoPlayer.also { exo ->
        binding.mediaContainer.addView(PlayerView(requireContext()).apply { useController = false; player = exo })
        player = exo
    }

    fun exitPlayer(reason: ExitReason) {
        activity?.finish()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        interactionView?.destroy()
        interactionView = null
    }
}
