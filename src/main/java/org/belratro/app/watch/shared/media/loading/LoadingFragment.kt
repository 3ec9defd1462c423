/*
 * Binds the media wrapper's loading layout to a MediaLoadingViewModel scoped to this fragment,
 * created by newInstance without arguments.
 */
package org.belratro.app.watch.shared.media.loading

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentMediaLoadingBinding

/**
 * The media wrapper's loading screen.
 */
class LoadingFragment : BaseFragment<MediaLoadingViewModel, FragmentMediaLoadingBinding>(R.layout.belratro_fragment_media_loading) {

    /**
     * The provider hands back the existing view model when the fragment is recreated; lazy NONE
     * skips locking.
     */
    override val viewModel: MediaLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MediaLoadingViewModel::class.java]
    }

    companion object {
        fun newInstance(): LoadingFragment = LoadingFragment()
    }
}
