package org.belratro.app.shared.components.fragment.favourites.shared

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import org.belratro.app.base.BaseFragment
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.components.OlympicsSearchView
import org.belratro.app.shared.components.fragment.favourites.shared.list.FavouritesController

/**
 * The base of the favourites pages (teams, sports, athletes): the page's list, whose tapped items
 * are selected in (or unselected from) the host's [source], the search header over the view model's
 * query, pull to refresh, and the page's error prompt.
 */
abstract class BaseFavouritesFragment<T : ContentItem2, VM : BaseFavouritesPageViewModel<T>, B : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : BaseFragment<VM, B>(layoutId) {

    /** The selection that the page adds to; the host fragment holds it. */
    abstract val source: FavouritesSource<T>

    /** Whether the page shows its search header. */
    open val searchable: Boolean = false

    fun setupViews(list: RecyclerView, header: OlympicsSearchView, swipeRefresh: SwipeRefreshLayout) {
        val controller = FavouritesController { id -> viewModel.findItem(id)?.let(source::select) }
        controller.initialize(viewLifecycleOwner, list, viewModel.getUiItems())

        header.isVisible = searchable
        header.text = viewModel.query.value.orEmpty()
        header.editText.doAfterTextChanged { viewModel.query.value = it?.toString().orEmpty() }
        header.onClearButtonPressed = {
            header.text = ""
            viewModel.clearQuery()
        }
        viewModel.hasQuery.observe(viewLifecycleOwner, header::setClearButtonVisible)

        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = false
            viewModel.reload()
        }
    }

    /** Tells the user that the page could not load; its action loads it again. */
    fun showError() {
        Snackbar.make(requireView(), SharedStrings.defaultErrorText, Snackbar.LENGTH_LONG)
            .setAction(SharedStrings.defaultActionText) { viewModel.reload() }
            .show()
    }

    /** Asks the view model for the next page when the list's end is in view; pages that load all at once do nothing. */
    open fun loadMorePagesIfNeeded() {}
}
