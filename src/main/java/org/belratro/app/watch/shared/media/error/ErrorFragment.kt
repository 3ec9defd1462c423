/*
 * Pairs the error layout with a view model scoped to this fragment; newInstance takes no
 * arguments.
 */
package org.belratro.app.watch.shared.media.error

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentMediaErrorBinding

/**
 * The media wrapper's error screen.
 */
class ErrorFragment : BaseFragment<MediaErrorViewModel, FragmentMediaErrorBinding>(R.layout.belratro_fragment_media_error) {

    /**
     * Lazy with no locking, so the first read belongs on the main thread; the provider returns the
     * same view model after recreation.
     */
    override val viewModel: MediaErrorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MediaErrorViewModel::class.java]
    }

    companion object {
        fun newInstance(): ErrorFragment = ErrorFragment()
    }
}
