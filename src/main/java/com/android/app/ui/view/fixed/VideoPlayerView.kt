/*
 * Wraps a platform VideoView with a MediaController inside a frame. render loads and starts a new
 * video from the start. detachVideoPlayer saves the playback position and pauses, and
 * attachVideoPlayer seeks back to that position and plays. The owner calls destroyVideoPlayer when
 * done, so the calls go render, then any number of detach and attach pairs, then destroy.
 */
package com.android.app.ui.view.fixed

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.App
import com.android.app.ui.model.VideoModel
import javax.inject.Inject

/**
 * Plays the video of a [VideoModel] (its link's href) with the platform's player; the screen that holds it attaches,
 * detaches and destroys the player with its own lifecycle.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The controller is anchored to the video view so that its playback controls show over it.
     */
    private val videoView = VideoView(context).also {
        it.setMediaController(MediaController(context).apply { setAnchorView(it) })
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Playback position in milliseconds, saved by detachVideoPlayer and used by attachVideoPlayer.
     */
    private var position = 0

    init {
        // Injection is skipped in the layout editor, where the application injector is not
        // available.
        if (!isInEditMode) {
            App.instance.applicationInjector().viewComponent().build().inject(this)
        }
    }

    fun render(videoModel: VideoModel) {
        // Reset so that a detach taken before any later position is saved cannot carry an old
        // video's position into the new one.
        position = 0
        videoView.setVideoURI(Uri.parse(videoModel.videoLink.g()))
        videoView.start()
    }

    /** Goes on from where [detachVideoPlayer] stopped. */
    fun attachVideoPlayer() {
        // Seeking before start resumes from the saved point, which is 0 for a freshly rendered
        // video.
        videoView.seekTo(position)
        videoView.start()
    }

    fun detachVideoPlayer() {
        // The position is read before pausing, so the next attach resumes where this one stopped.
        position = videoView.currentPosition
        videoView.pause()
    }

    fun destroyVideoPlayer() {
        videoView.stopPlayback()
    }
}
