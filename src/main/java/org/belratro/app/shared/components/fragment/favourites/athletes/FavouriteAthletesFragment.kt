/*
 * Shows the user's favourite athletes in a searchable, refreshable list that pages in more items
 * as the user scrolls. The data source comes from whichever of the parent or grandparent fragment
 * implements Host. The view model is given a scrollToTop callback when the view is created and a
 * no-op when it is destroyed, so it never holds on to a destroyed view. Events from the view model
 * are collected only while the view lifecycle is active.
 */
package org.belratro.app.shared.components.fragment.favourites.athletes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.shared.LayoutRes
import org.belratro.app.shared.components.fragment.favourites.shared.BaseFavouritesFragment
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.shared.databinding.FragmentFavouriteAthletesBinding
import org.belratro.app.utilities.extensions.doOnScroll

class FavouriteAthletesFragment : BaseFavouritesFragment<Athlete, FavouriteAthletesViewModel, FragmentFavouriteAthletesBinding>(LayoutRes.fragment_favourite_athletes) {

  /**
   * Scoped to this fragment; NONE skips locking because access happens on the main thread.
   */
  override val viewModel: FavouriteAthletesViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[FavouriteAthletesViewModel::class.java]
  }

  override val searchable = true

  /**
   * Resolved on each access; if neither the parent nor the grandparent is a Host, the cast throws.
   */
  override val source: FavouritesSource<Athlete>
    get() = (parentFragment as? Host ?: requireParentFragment().parentFragment as Host)
      .athletesSource()

  private fun handleEvent(event: FavouriteAthletesViewModel.Event) = when (event) {
    FavouriteAthletesViewModel.Event.ErrorShown -> showError()
    // Retry bypasses cached content by forcing a refresh.
    FavouriteAthletesViewModel.Event.RetryClicked -> viewModel.showContent(forceRefresh = true)
  }

  private fun scrollToTop() {
    (binding.rvAthletesFavorites.layoutManager as LinearLayoutManager).scrollToPosition(0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.scrollToTop = ::scrollToTop

    binding.run {
      setupViews(
        rvAthletesFavorites,
        fsvHeader,
        srlAthletesFavorites
      )
      rvAthletesFavorites.doOnScroll(viewLifecycleOwner, ::loadMorePagesIfNeeded)
    }

    viewModel.getEvents()
      .onEach(::handleEvent)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onDestroyView() {
    viewModel.scrollToTop = {}
    super.onDestroyView()
  }

  override fun loadMorePagesIfNeeded() = binding.run {
    val layoutManager = rvAthletesFavorites.layoutManager as LinearLayoutManager
    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
    // Index of the last item, e.g. 20 items give 19, so seeing position 19 loads the next page;
    // with an empty list both sides are -1 and a page is also requested.
    val itemCount = (rvAthletesFavorites.adapter?.itemCount ?: 0) - 1

    if (lastVisiblePosition == itemCount) {
      viewModel.loadNextPage()
    }
  }

  interface Host {
    fun athletesSource(): FavouritesSource<Athlete>
  }
}
