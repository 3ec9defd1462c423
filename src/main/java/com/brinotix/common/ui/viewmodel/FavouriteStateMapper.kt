package com.brinotix.common.ui.viewmodel

import com.android.coreui.modelnew.sections.AthleteSliderSection

/**
 * Helper responsible for merging the latest login state and favourites list
 * into the UI state.
 */
internal class FavouriteStateMapper(
    private val viewModel: AthleteSliderViewModel,
    private val sectionModel: AthleteSliderSection
) : suspend (Boolean, List<String>) -> Unit {

    /**
     * The login flag and favourites list are combined here into each item's isFavorite flag.
     */
    override suspend fun invoke(isLoggedIn: Boolean, favourites: List<String>) {
        // ignore the cached IDs when logged out
        val favs = if (isLoggedIn) favourites else emptyList()

        // Copy each item with its favourite flag updated
        val updatedItems: List<com.android.coreui.modelnew.items.AthleteItemModel> = sectionModel.items.map { item ->
            item.copy(
                isFavorite = favs.contains(item.code)
            )
        }

        // Only sectionModel is replaced; other fields of the current state are kept through copy.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            sectionModel = sectionModel.copy(items = updatedItems)
        )
    }
}
