/*
 * Shows the media wrapper's authenticated screen with its own view model; newInstance builds it
 * with no arguments.
 */
package org.belratro.app.watch.shared.media.authentication

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentMediaAuthenticationBinding

/**
 * The media wrapper's screen shown once the user is authenticated.
 */
class AuthenticationFragment : BaseFragment<MediaAuthenticationViewModel, FragmentMediaAuthenticationBinding>(R.layout.belratro_fragment_media_authentication) {

    /**
     * Built on first access without locking; ViewModelProvider(this) scopes the view model to this
     * fragment, so it outlives configuration changes.
     */
    override val viewModel: MediaAuthenticationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MediaAuthenticationViewModel::class.java]
    }

    companion object {
        fun newInstance(): AuthenticationFragment = AuthenticationFragment()
    }
}
