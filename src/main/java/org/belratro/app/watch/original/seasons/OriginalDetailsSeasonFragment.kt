/*
 * Shows one pager page as a grid filled by its own view model: the original's episodes, plus the
 * ads that the view model loads and tracks. onViewCreated copies the page arguments set by
 * newInstance into the view model and sizes the grid from a column-count resource. It then lets
 * the controller observe viewModel.items on the view lifecycle. Finally, it hands over the series
 * loaded by the hosting details fragment, but only if that parent is present and already holds the
 * series.
 */
package org.belratro.app.watch.original.seasons

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigateToVideoDetails
import org.belratro.app.utilities.extensions.integer
import org.belratro.app.watch.R
import org.belratro.app.watch.databinding.FragmentOriginalsDetailSeasonBinding
import org.belratro.app.watch.original.OriginalDetailsFragment
import org.belratro.app.watch.original.seasons.list.OriginalDetailsSeasonController

/**
 * A page of an original: its episodes, every season's or one season's, from the original that the
 * hosting details screen loaded.
 */
class OriginalDetailsSeasonFragment :
    BaseFragment<OriginalDetailsSeasonViewModel, FragmentOriginalsDetailSeasonBinding>(R.layout.fragment_originals_detail_season) {

    /**
     * ViewModelProvider(this) scopes the view model to this page, so each page has its own.
     * loadAds runs once, on first access, and this lazy is not synchronized, so it expects that
     * first access on the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OriginalDetailsSeasonViewModel::class.java].apply {
            loadAds(this@OriginalDetailsSeasonFragment)
        }
    }

    private val columnCount by lazy { requireContext().integer(R.integer.belratro_original_season_column_count) }

    private val controller by lazy {
        OriginalDetailsSeasonController({ navigateToVideoDetails(it) }, columnCount, viewModel::trackAdViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isSingleSeason = requireArguments().getBoolean(ARGUMENT_ALL_SEASONS)
        viewModel.selectedSeason = requireArguments().getInt(ARGUMENT_SEASON)
        // The span lookup comes from the same controller that fills the grid. It was also built
        // with columnCount, so item spans and the grid's column count come from the same value.
        binding.rvSeason.layoutManager = GridLayoutManager(context, columnCount).apply {
            spanSizeLookup = controller.spanSizeLookup
        }
        controller.initialize(viewLifecycleOwner, binding.rvSeason, viewModel.items)
        (parentFragment as? OriginalDetailsFragment)?.originalSeries?.let(viewModel::setDetailScreenData)
    }

    companion object {
        private const val ARGUMENT_ALL_SEASONS = "allSeasons"
        private const val ARGUMENT_SEASON = "season"

        /** A page of every episode ([allSeasons]) or of the season numbered [season] (from 1). */
        fun newInstance(allSeasons: Boolean, season: Int) = OriginalDetailsSeasonFragment().apply {
            arguments = bundleOf(ARGUMENT_ALL_SEASONS to allSeasons, ARGUMENT_SEASON to season)
        }
    }
}
