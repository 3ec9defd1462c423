/*
 * Shows the More screen as a list fed by MoreViewModel.items through MoreController. Taps on list
 * entries go back to the view model, which answers with Event2 values on its events flow, and
 * handleEvent turns each one into a navigation call. The sign-up button and the toolbar search
 * action navigate directly instead. The list is reloaded on every resume, and event collection is
 * tied to the view lifecycle.
 */
package org.belratro.app.more.overview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToAbout
import org.belratro.app.base.utilities.navigateToAccount
import org.belratro.app.base.utilities.navigateToHelp
import org.belratro.app.base.utilities.navigateToNotifications
import org.belratro.app.base.utilities.navigateToOnboarding
import org.belratro.app.base.utilities.navigateToSearch
import org.belratro.app.base.utilities.navigateToSettings
import org.belratro.app.base.utilities.navigateToWebPage
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.MenuIds
import org.belratro.app.more.MoreAttrs
import org.belratro.app.more.MoreMenu
import org.belratro.app.more.databinding.FragmentMoreBinding
import org.belratro.app.more.overview.MoreViewModel.Event2
import org.belratro.app.more.overview.list.MoreController
import org.belratro.app.utilities.extensions.addItemSpacing
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.MediaManager

class MoreFragment : BaseFragment<MoreViewModel, FragmentMoreBinding>(LayoutIds.fragmentMore) {

	@Inject
	override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

	@Inject
	override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

	@Inject
	override lateinit var mediaManager: MediaManager

	override val viewModel: MoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this).get(MoreViewModel::class.java)
	}

	/**
	 * Four separate fade-through instances: enter and return use the primary pair, reenter and
	 * exit use the secondary pair, so no instance fills two transition slots.
	 */
	private val primaryEnterTransition = MaterialFadeThrough()

	private val secondaryEnterTransition = MaterialFadeThrough()

	private val secondaryReturnTransition = MaterialFadeThrough()

	private val primaryReturnTransition = MaterialFadeThrough()

	override val enterMaterialTransition: MaterialFadeThrough
		get() = primaryEnterTransition

	override val returnMaterialTransition: MaterialFadeThrough
		get() = primaryReturnTransition

	override val reenterMaterialTransition: MaterialFadeThrough
		get() = secondaryEnterTransition

	override val exitMaterialTransition: MaterialFadeThrough
		get() = secondaryReturnTransition

	/**
	 * Maps each Event2 subtype to a navigation call; the web-page title comes from the string
	 * resource id carried by the event, which is the clicked item's id.
	 */
	private fun handleEvent(event: Event2) {
		when (event) {
			is Event2.OpenWebPageWithTitleResource -> {
				navigateToWebPage(getString(event.titleResourceId), event.url)
			}
			Event2.Account -> {
				navigateToAccount()
			}
			Event2.Settings -> {
				navigateToSettings()
			}
			Event2.Help -> {
				navigateToHelp()
			}
			Event2.Notifications -> {
				navigateToNotifications()
			}
			Event2.About -> {
				navigateToAbout()
			}
		}
	}

	/**
	 * Created once per fragment instance on first use, then initialized again with the current
	 * view's RecyclerView in every onViewCreated.
	 */
	private val controller: MoreController by lazy {
		MoreController(
			onSignUpButtonClicked = { navigateToOnboarding() },
			onClickableItemSelectedListener = { viewModel.onClickableItemSelected(it) }
		)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(MoreMenu.menuMore, menu)
	}

	/**
	 * Returns true for every item, whatever the super call reports.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == MenuIds.actionSearch) {
			navigateToSearch()
		} else {
			super.onOptionsItemSelected(item)
		}
		return true
	}

	/**
	 * Rebuilds the list on each resume, so a change in login state, such as coming back from
	 * onboarding, adds or removes the sign-up item.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.loadItems()
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// Reselecting scrolls the list back to the top.
		setupToolbar(
			binding.toolbarHolder.toolbar,
			title = AthletesStrings.moreTitle,
			showBackButton = true,
			hasOptionsMenu = true,
			onReselected = {
				binding.rvMore.scrollToTop()
			}
		)
		with(controller) {
			initialize(
				lifecycleOwner = viewLifecycleOwner,
				recyclerView = binding.rvMore,
				items = viewModel.items
			)
		}
		binding.fastScroller.setRecyclerView(binding.rvMore)
		// Collected in the view lifecycle scope, so events stop being handled once the view is
		// destroyed.
		viewModel.events
			.onEach(::handleEvent)
			.launchIn(viewLifecycleOwner.lifecycleScope)
		binding.rvMore.addItemSpacing(requireContext().dimen(MoreAttrs.listSpacing))
	}
}
