/*
 * Hosts one child screen inside containerOne and swaps it for a loading, error or authenticated
 * screen as the view model's state changes. Two flows from the view model are collected while the
 * view exists. viewState picks the child fragment, and events trigger leaving this screen for the
 * target in the navigation arguments. Back presses go to the current child first. A child swap is
 * skipped when the same screen type is already shown, so a repeated state does not rebuild it.
 */
package org.belratro.app.watch.shared.media

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateTo
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentMediaAuthenticationWrapperBinding
import org.belratro.app.watch.shared.media.authentication.AuthenticationFragment
import org.belratro.app.watch.shared.media.error.ErrorFragment
import org.belratro.app.watch.shared.media.loading.LoadingFragment

/**
 * Container fragment to make sure the user is authenticated before the UI is
 * displayed and to show loading and error screens.
 */
class MediaAuthenticationWrapperFragment : BaseFragment<MediaAuthenticationWrapperViewModel, FragmentMediaAuthenticationWrapperBinding>(
    R.layout.belratro_fragment_media_authentication_wrapper
) {

    //region View model

    override val viewModel: MediaAuthenticationWrapperViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access without locking, and scoped to this fragment, so it lives across
        // view recreation.
        ViewModelProvider(this)[MediaAuthenticationWrapperViewModel::class.java]
    }

    //endregion

    //region Fragment args

    private val navArgs: MediaAuthenticationWrapperFragmentArgs by navArgs()

    //endregion

    //region Child screens

    private fun currentChildScreen() = childFragmentManager.findFragmentById(R.id.containerOne) as? BaseFragment<*, *>

    // Leaves this screen and continues to the target given in the navigation arguments.
    private fun handleEvent(event: MediaAuthenticationWrapperViewModel.Event) {
        when (event) {
            MediaAuthenticationWrapperViewModel.Event.NavigateBack -> {
                // Pops this wrapper off the back stack, inclusive, before navigating, so going
                // back from the target does not land on this container again.
                findNavController()
                    .popBackStack(R.id.MediaAuthenticationWrapperFragment, true)
                // The target comes from the navigation arguments, so callers must always supply
                // one.
                navigateTo(navArgs.target)
            }
        }
    }

    private fun showChildScreen(screen: BaseFragment<*, *>?) {
        if (screen != null) {
            val currentChildScreen = currentChildScreen()
            // Replaces only when no child is shown or the shown child's class differs. For
            // example, a second LoadingState while LoadingFragment is visible keeps the existing
            // instance and its state.
            if (currentChildScreen?.let { it::class == screen::class } != true) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.containerOne, screen)
                    .setReorderingAllowed(true)
                    .commit()
            }
        }
    }

    //endregion

    //region BaseFragment

    override fun onBackPressed(): Boolean {
        // The child screen decides first. With no child, or one that is not a BaseFragment, the
        // base handling applies.
        return currentChildScreen()?.onBackPressed() ?: super.onBackPressed()
    }

    //endregion

    //region Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with a new view. Because viewState is backed by a StateFlow, the current
        // state arrives immediately and the matching child is shown again.
        viewModel.viewState
            .onEach {
                val newFragment: BaseFragment<*, *> = when (it) {
                    MediaAuthenticationWrapperViewModel.ViewState.AuthenticatedState -> {
                        AuthenticationFragment.newInstance()
                    }
                    MediaAuthenticationWrapperViewModel.ViewState.ErrorState -> {
                        ErrorFragment.newInstance()
                    }
                    MediaAuthenticationWrapperViewModel.ViewState.LoadingState -> {
                        LoadingFragment.newInstance()
                    }
                }
                showChildScreen(newFragment)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Navigation events are handled only while the view exists.
        viewModel.events
            .onEach {
                handleEvent(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    //endregion
}
