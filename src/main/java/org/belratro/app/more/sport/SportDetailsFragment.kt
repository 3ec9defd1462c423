package org.belratro.app.more.sport

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SportDetailsFragment : Fragment(R.layout.fragment_sport_details) {
    internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        /**
         * Navigation arguments are required, so a fragment opened without a Bundle fails here with
         * a message naming the fragment instead of a null dereference later.
         */
        override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
    }

    private class StateObserver(private val fragment: SportDetailsFragment) : suspend (SportDetailsViewModel.UiEvent) -> Unit {
        override suspend fun invoke(event: SportDetailsViewModel.UiEvent) = fragment.handleEvent(event)
    }

    private class RefreshAction(private val fragment: SportDetailsFragment) : () -> Unit {
        override fun invoke() = fragment.refresh()
    }

    @Inject
    internal lateinit var viewModelFactory: SportDetailsViewModel.Factory

    /**
     * Parsed lazily on first access, so it must not be read before the fragment has its arguments
     * attached.
     */
    private val args: SportDetailsFragmentArgs by NavArgsLazy(SportDetailsFragmentArgs::class, ArgumentsProvider(this))

    /**
     * The view model is scoped to this fragment's own store and built on first access. The factory
     * lambda reads args only then, so the injected factory must already be set by Hilt.
     */
    private val viewModel: SportDetailsViewModel by createViewModelLazy(
        SportDetailsViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = { SportDetailsViewModel.SportDetailsViewModelFactory(viewModelFactory, args.sportDetailsMetadata) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and is
        // not duplicated when the view is recreated.
        viewModel.uiEvents.onEach(StateObserver(this)).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    internal fun refresh() {
        viewModel.refresh()
    }

    internal fun handleEvent(event: SportDetailsViewModel.UiEvent) {
        // The sport content is only shown while nothing is loading
        if (event is SportDetailsViewModel.UiEvent.LoadingVisibilityChanged) {
            // The safe calls make this a no-op when the view or the container is already gone.
            view?.findViewById<View>(R.id.sportDetailsChildFragmentContainerView)?.isVisible = !event.isVisible
        }
    }
}
