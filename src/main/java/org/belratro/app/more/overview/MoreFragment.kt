package org.belratro.app.more.overview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.b
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.NavigationUtils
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
import org.belratro.app.utilities.extensions.resolveDimension
import org.belratro.app.utilities.extensions.scrollToTop
import org.belratro.media.MediaManager

/**
 * Top-level "More" screen: a list of account, settings, help and web links, plus a search menu
 * action.
 */
class MoreFragment : BaseFragment<FragmentMoreBinding>(LayoutIds.fragmentMore) {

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
	 * Four separate transition instances, one per getter, so each role can be configured without
	 * affecting the others.
	 */
	private val primaryEnterTransition = b()

	private val secondaryEnterTransition = b()

	private val secondaryReturnTransition = b()

	private val primaryReturnTransition = b()

	override fun getPrimaryEnterTransition(): b {
		return primaryEnterTransition
	}

	override fun getPrimaryReturnTransition(): b {
		return primaryReturnTransition
	}

	override fun getSecondaryEnterTransition(): b {
		return secondaryEnterTransition
	}

	override fun getSecondaryReturnTransition(): b {
		return secondaryReturnTransition
	}

	/**
	 * Maps each view model event to a navigation call; the `when` is exhaustive over the sealed
	 * Event2.
	 */
	private fun handleEvent(event: Event2) {
		when (event) {
			is Event2.OpenWebPageWithTitleResource -> {
				// The title resource id doubles as the clicked item's id, resolved to text here.
				NavigationUtils.navigateToWebPage(this, getString(event.titleResourceId), event.url)
			}
			Event2.Account -> {
				NavigationUtils.navigateToAccount(this)
			}
			Event2.Settings -> {
				NavigationUtils.navigateToSettings(this)
			}
			Event2.Help -> {
				NavigationUtils.navigateToHelp(this)
			}
			Event2.Notifications -> {
				NavigationUtils.navigateToNotifications(this)
			}
			Event2.About -> {
				NavigationUtils.navigateToAbout(this)
			}
		}
	}

	/**
	 * Lazy so the click lambdas capture the fragment only when the list is first set up.
	 */
	private val controller: MoreController by lazy {
		MoreController(
			onSignInClicked = { NavigationUtils.navigateToOnboarding(this) },
			onClick = { viewModel.onClickableItemSelected(it) }
		)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(MoreMenu.menuMore, menu)
	}

	/**
	 * Always reports the item as handled, even when it is passed to the superclass.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == MenuIds.actionSearch) {
			NavigationUtils.navigateToSearch(this)
		} else {
			super.onOptionsItemSelected(item)
		}
		return true
	}

	/**
	 * Rebuilds the list on every resume so the signed-in row appears or disappears after returning
	 * from onboarding or account screens.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.loadItems()
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		setupToolbar(
			binding.toolbarHolder.toolbar,
			title = AthletesStrings.moreTitle,
			isHomeAllowed = true,
			onReselected = {
				binding.rvMore.scrollToTop()
			}
		)
		// Bound to the view lifecycle, so list updates stop when the view is destroyed while the
		// fragment lives on.
		with(controller) {
			initialize(
				lifecycleOwner = viewLifecycleOwner,
				view = binding.rvMore,
				items = viewModel.items
			)
		}
		binding.fastScroller.setRecyclerView(binding.rvMore)
		// Collected in the view lifecycle scope; events emitted with no view attached are not
		// handled here.
		viewModel.events
			.onEach(::handleEvent)
			.launchIn(viewLifecycleOwner.lifecycleScope)
		binding.rvMore.addSpacing(requireContext().resolveDimension(MoreAttrs.listSpacing))
	}
}
