package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem
import org.belratro.app.domain.more.favourites.AthleteFavouritesUseCase
import org.belratro.app.utilities.extensions.emitEvent

/**
 * Removes an athlete by saving every other athlete, then dropping it locally and showing the
 * confirmation only on success.
 */
class RemoveAthleteCoroutine(
    val item: ContentItem,
    val viewModel: FavouritesViewModel,
    val confirmation: FavouritesViewModel.FavouritesAction.ShowConfirmationSnackbar,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val useCase: AthleteFavouritesUseCase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matching is by id, so every athlete entry sharing item's id is excluded.
        val favouritesList =
            sourceViewModel._favouriteItems.value.filterIsInstance<Athlete>().filter { it.id != item.id }
        // If item was the only athlete, an empty list is saved.
        when (useCase(favouritesList)) {
            is Result.Success -> {
                viewModel._favouriteItems.value =
                    viewModel._favouriteItems.value.filterNot { it is Athlete && it.id == item.id }
                viewModel._actions.emitEvent(confirmation)
            }
            is Result.Failure -> {
                viewModel._actions.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        // Cleared after success or failure.
        viewModel.isRefreshing.value = false
    }
}
