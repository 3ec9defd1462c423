package com.brinotix.common.ui.viewmodel

import com.android.coreui.model.FeedModel
import com.android.coreui.modelnew.sections.SearchSection
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the first search section of each feed that has items in the view state. */
internal class SectionsCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<FeedModel> {

    override suspend fun emit(value: FeedModel) {
        viewModel.mutableViewState.value =
            with(viewModel.mutableViewState.value) {
                // Only the first SearchSection in the feed is used; any later ones are ignored.
                val searchSection =
                    value.sectionModels.filterIsInstance<SearchSection>().firstOrNull()

                // A section whose items are null or empty is stored as null, so the state never
                // holds an empty section.
                copy(trendingSearch = searchSection?.takeIf { !it.items.isNullOrEmpty() })
            }
    }
}
