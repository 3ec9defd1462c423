/*
 * Shows a single video player plus a column of sticky feed items. updateUi takes each
 * VIDEO_PLAYER_SINGLE fixed section, turns it into a VideoModel and passes it to
 * videoViewModel.loadVideo. The lambda registered with videoResource in onActivityCreated renders
 * each video model it receives into the player view. The player is attached on resume, detached on
 * pause and destroyed with the view. Because videoViewModel is lateinit, updateUi must not run
 * before onActivityCreated has assigned it.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import com.android.app.R
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.VideoModel
import com.android.app.ui.view.fixed.VideoPlayerView
import com.android.app.ui.viewmodel.VideoViewModel
import com.renrovo.android.feed.FeedLibrary

import handroix.arch.ui.ext.b

/**
 * Fragment hosting [VideoPlayerView] and driving it with data from [VideoViewModel].
 */
class VideoPlayerFragment : ContainerFragment() {

    companion object {
        fun newInstance(linkModel: LinkModel) =
            VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putBundle("ARG_LINK", linkModel.toBundle())
                }
            }
    }

    lateinit var videoViewModel: VideoViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModel initialization
        val viewModelFactory = this.viewModelFactory
        // Scoping to this fragment makes ViewModelProviders return the same VideoViewModel
        // instance while the fragment's ViewModelStore lives.
        videoViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoViewModel::class.java)

        // Observe video data changes from a VideoViewModel
        // VideoPlayerView has to be rendered with VideoModel as data source
        b(videoViewModel.videoResource) { videoModel ->
            requireView().findViewById<VideoPlayerView>(R.id.video_player).render(videoModel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onDestroyView() {
        requireView().findViewById<VideoPlayerView>(R.id.video_player)?.destroyVideoPlayer()
        super.onDestroyView()
    }

    override fun onPause() {
        // Detach runs before super.onPause and attach runs after super.onResume, so the player is
        // attached only between those two calls.
        requireView().findViewById<VideoPlayerView>(R.id.video_player)?.detachVideoPlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<VideoPlayerView>(R.id.video_player)?.attachVideoPlayer()
    }

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        // Sections for which VideoModel.from returns null are skipped. With two matching sections,
        // loadVideo is called twice, in list order.
        feedModel.fixedSections
            // Filter VIDEO_PLAYER_SINGLE fixed sections
            .filter { it.type() == TokyoSectionLayout.VIDEO_PLAYER_SINGLE }
            // Convert to VideoModel and load video through ViewModel
            .forEach { section -> VideoModel.from(section)?.let { videoViewModel.loadVideo(it) } }

        // Update STICKY container with item ViewFactory
        requireView().findViewById<LinearLayout>(R.id.sticky_container).run {
            // Clearing first keeps repeated updateUi calls from stacking copies. For example,
            // sticky sections holding 2 and 3 items yield 5 views, added in that order.
            removeAllViews()
            feedModel.stickySections
                .flatMap { sectionModel -> sectionModel.itemModels }
                .forEach { item ->
                    FeedLibrary.e.a()
                        .d()
                        .getView(requireContext(), item.itemViewType)
                        .also { view ->
                            view.render(item, this@VideoPlayerFragment)
                            addView(view, item.marginLayoutParams)
                        }
                }
        }
    }
}
