/*
 * Removes one sport from the favourites as a suspendable action run with a coroutine scope. The
 * source view model's remaining sports are saved through the use case. Only when that save
 * succeeds is the item dropped from the target view model's list and the confirmation shown. On
 * failure, an error snackbar carries the retry callback.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.more.favourites.SetFavouriteSports
import org.belratro.app.more.favourites.FavouritesViewModel.FavouritesAction
import org.belratro.app.utilities.extensions.emitEvent

class RemoveSportFromFavourites(
    private val item: ContentItem2,
    private val viewModel: FavouritesViewModel,
    private val confirmationAction: FavouritesAction.ShowConfirmationSnackbar,
    private val retryAction: () -> Unit,
    private val sourceViewModel: FavouritesViewModel,
    private val setFavouriteSportsUseCase: SetFavouriteSports,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Sport entries are sent, so the saved list holds every favourite sport except those
        // whose id matches the item's.
        val favouriteEvents = sourceViewModel.favouriteItemsFlow.value
            .filterIsInstance<Sport>()
            .filterNot { it.id == item.id }
        when (setFavouriteSportsUseCase(favouriteEvents)) {
            is Result.Success -> {
                with(viewModel.favouriteItemsFlow) {
                    // A non-Sport item with the same id stays in the list.
                    value = value.filterNot {
                        it is Sport && it.id == item.id
                    }
                }
                viewModel.actionFlow.emitEvent(confirmationAction)
            }
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        // This runs after either result, so the refresh indicator is cleared whether or not the
        // save worked.
        viewModel.isRefreshingFlow.value = false
    }
}
