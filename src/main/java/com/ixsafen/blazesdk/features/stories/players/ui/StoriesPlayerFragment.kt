package com.ixsafen.blazesdk.features.stories.players.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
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
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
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
        val url = page.baseLayer.content.renditions.firstOrNull()?.url
        if (page.baseLayer.type == BaseLayerType.IMAGE) {
            player?.stop()
            binding.mediaContainer.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
            binding.coverImage.load(url)
            imageTimer = viewLifecycleOwner.lifecycleScope.launch {
                delay((page.duration * 1000).toLong())
                viewModel.navigate(PlayerDirection.NEXT)
            }
        } else {
            binding.coverImage.visibility = View.GONE
            binding.mediaContainer.visibility = View.VISIBLE
            val exo = player ?: createPlayer()
            exo.setMediaItem(MediaItem.fromUri(url.orEmpty()))
            exo.prepare()
            exo.play()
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

    private fun createPlayer(): ExoPlayer = ExoPlayer.Builder(requireContext()).build().also { exo ->
        exo.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) viewModel.navigate(PlayerDirection.NEXT)
            }
        })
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
    }
}
