/*
 * Removes one athlete from favourites: saves the remaining athletes through the use case, and on
 * success drops the athlete from viewModel's list and emits the given confirmation; on failure it
 * emits a retryable error snackbar.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.domain.more.favourites.AthleteFavouritesUseCase
import org.belratro.app.utilities.extensions.emitEvent

class RemoveAthleteCoroutine(
    val item: ContentItem2,
    val viewModel: FavouritesViewModel,
    val confirmation: FavouritesViewModel.FavouritesAction.ShowConfirmationSnackbar,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val useCase: AthleteFavouritesUseCase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favouritesList =
            sourceViewModel.favouriteItemsFlow.value.filterIsInstance<Athlete>().filter { it.id != item.id }
        when (useCase(favouritesList)) {
            is Result.Success -> {
                viewModel.favouriteItemsFlow.value =
                    viewModel.favouriteItemsFlow.value.filterNot { it is Athlete && it.id == item.id }
                viewModel.actionFlow.emitEvent(confirmation)
            }
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        viewModel.isRefreshingFlow.value = false
    }
}
