/*
 * Hosts a child page in a frame driven by one view model: the page from createFragment is added
 * once, while the toolbar, save button and footer are wired on every view creation. The button
 * state and footer text arrive as LiveData observed with the view's lifecycle. saveResults is a
 * flow collected in the view lifecycle's scope, so collection stops with the view.
 */
package org.belratro.app.more.favourites

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateBack
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.databinding.FragmentFavouritesPageWrapperBinding
import org.belratro.app.utilities.extensions.setVisible

/**
 * More's favourites pages (athletes, sports, teams): the page that [createFragment] gives, under a
 * toolbar titled [title], with the view model's footer message and a save button; a saved
 * selection closes the screen, a failed save offers a retry.
 */
abstract class FavouritesPageWrapperFragment(@StringRes private val title: Int) :
    BaseFragment<FavouritesPageWrapperViewModel<*>, FragmentFavouritesPageWrapperBinding>(LayoutIds.favouritesPageWrapper) {

    abstract fun createFragment(): Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.appBar.toolbar, title, showBackButton = true)
        // Runs only on a first creation: after recreation the child fragment manager restores the
        // page it held, and a second replace would swap in a fresh page.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.favouritesPageContainer.id, createFragment())
                .setReorderingAllowed(true)
                .commit()
        }
        binding.btnSave.setOnClickListener { viewModel.onSaveButtonPressed() }
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) { binding.btnSave.isEnabled = it }
        // setVisible gets false for a null message, and setText is skipped then, so the footer
        // keeps its old text; any other value is set as its text.
        viewModel.footerMessage.observe(viewLifecycleOwner) { message ->
            binding.tvFooter.setVisible(message != null)
            message?.let { binding.tvFooter.setText(it) }
        }
        viewModel.saveResults
            .onEach { result ->
                when (result) {
                    FavouritesPageWrapperViewModel.SaveResult.Saved -> navigateBack()
                    // If no navigator is found, nothing is shown; the retry action calls
                    // onSaveButtonPressed again, the same path as tapping save.
                    FavouritesPageWrapperViewModel.SaveResult.Failed ->
                        findNavigator()?.showError(AthletesStrings.errorTitle, AthletesStrings.errorMessage) { viewModel.onSaveButtonPressed() }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
