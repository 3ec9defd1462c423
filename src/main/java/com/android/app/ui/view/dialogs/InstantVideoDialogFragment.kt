/*
 * A dialog fragment that plays a video from a link in its arguments, with an optional ads link.
 * newInstance packs both links into the argument bundle, and onActivityCreated reads them back.
 * When the config model arrives, it builds a VideoModel and asks VideoViewModel to load it;
 * VideoViewModel's result is rendered into the player view. The player is attached on resume,
 * detached on pause and destroyed along with the view.
 */
package com.android.app.ui.view.dialogs

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.android.app.R
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.Navigator
import com.android.app.ui.ext.copyStringToClipboard
import com.android.app.ui.model.VideoModel
import com.android.app.ui.view.fixed.VideoPlayerView
import com.android.app.ui.viewmodel.ConfigViewModel
import com.android.app.ui.viewmodel.VideoViewModel
import com.renrovo.android.feed.entity.r
import handroix.arch.ui.ext.b
import handroix.arch.ui.view.BaseDialogFragment
import handroix.ext.b
import javax.inject.Inject

class InstantVideoDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARGS_LINK = "ARGS_LINK"
        private const val ARGS_ADV_LINK = "ARGS_ADV_LINK"

        /**
         * Creates a new instance of [InstantVideoDialogFragment]
         * @param targetFragment set as the target fragment of the new instance
         */

        fun newInstance(targetFragment: Fragment, videoLink: r, adsLink: r?) =
            InstantVideoDialogFragment().apply {
                val bundle = Bundle()
                bundle.putBundle(ARGS_LINK, videoLink.b())
                // ARGS_ADV_LINK is written only for a non-null ads link, so reading it back in
                // onActivityCreated yields null otherwise.
                adsLink?.let{
                    bundle.putBundle(ARGS_ADV_LINK, adsLink.b())
                }
                // The target fragment is set with request code 0.
                setTargetFragment(targetFragment, 0)
                arguments = bundle
            }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * This is assigned in onActivityCreated, so reading it before then throws.
     */
    private lateinit var videoLink: r
    private var adsLink: r? = null

    private lateinit var viewModel: ConfigViewModel
    lateinit var videoViewModel: VideoViewModel

    /**
     * This fades the container to full opacity over 300 ms and returns the animator so the caller
     * can add a listener before starting it.
     */
    private fun fadeBackground(): ViewPropertyAnimator {
        return requireView().findViewById<ConstraintLayout>(R.id.container).animate()
            .setDuration(300L)
            .alpha(1f)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing ARGS_LINK entry gives r.a an empty Bundle rather than null.
        videoLink = r.a(arguments?.getBundle(ARGS_LINK) ?: Bundle())

        adsLink = arguments?.getBundle(ARGS_ADV_LINK)?.let {
            r.a(it)
        }

        // Both view models come from providers scoped to this fragment with the same factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)

        videoViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoViewModel::class.java)
        // Each VideoModel passed to this lambda is rendered into the player. requireView throws if
        // the view is gone.
        b(videoViewModel.videoResource, { it: VideoModel ->
            requireView().findViewById<VideoPlayerView>(R.id.video_player).render(it)
        })

        requireView().findViewById<AppCompatImageView>(R.id.close_iv).b {
            navigator.dismissDialog(requireActivity())
        }

        // Every callback of this listener is empty.
        fadeBackground().setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        }).start()

        b(viewModel.modelResource, {
            // VideoModel.from may return null, and in that case no video load is requested.
            val m = VideoModel.from(it, videoLink, adsLink)

            if(m != null) {
                videoViewModel.loadVideo(m)
            }

            // The long-press copy is installed only in developer mode. Returning false leaves the
            // long click unconsumed.
            if(it.appPreferences.isDeveloperModeEnabled){
                requireView().findViewById<View>(R.id.long_selector).setOnLongClickListener(object : View.OnLongClickListener{
                    override fun onLongClick(p0: View?): Boolean {
                        this@InstantVideoDialogFragment.requireContext().copyStringToClipboard(videoLink.g())

                        return false
                    }
                })
            }
        })

        // bind is called last, after both lambdas have been passed to b.
        viewModel.bind()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives configuration changes, but onCreateView and
        // onActivityCreated run again for each new view.
        setRetainInstance(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_instant_video_player, container, false)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<VideoPlayerView>(R.id.video_player)?.attachVideoPlayer()
    }

    override fun onPause() {
        // The player is detached before super.onPause, while the view is still available.
        requireView().findViewById<VideoPlayerView>(R.id.video_player)?.detachVideoPlayer()
        super.onPause()
    }

    override fun onDestroy() {
        // the view is usually already released here
        view?.findViewById<VideoPlayerView>(R.id.video_player)?.destroyVideoPlayer()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The player is destroyed here while the view still exists. The later call in onDestroy
        // only runs if a view is still present.
        view?.findViewById<VideoPlayerView>(R.id.video_player)?.destroyVideoPlayer()
        super.onDestroyView()
    }
}
