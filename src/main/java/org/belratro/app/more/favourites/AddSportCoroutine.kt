/*
 * Adds one sport to favourites: the current sports from sourceViewModel plus the item are saved as
 * a whole set, and viewModel's list and refreshing flag are then updated from the result.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.domain.more.favourites.SetFavouriteSports
import org.belratro.app.utilities.extensions.emitEvent

class AddSportCoroutine(
    val item: Sport,
    val viewModel: FavouritesViewModel,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val useCase: SetFavouriteSports
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favouritesList = sourceViewModel.favouriteItemsFlow.value.filterIsInstance<Sport>()
        when (useCase((favouritesList + item).distinct())) {
            is Result.Success -> viewModel.favouriteItemsFlow.value =
                (viewModel.favouriteItemsFlow.value + item).distinct()
            is Result.Failure -> {
                // The snackbar carries the supplied retryAction as its retry step.
                viewModel.actionFlow.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        // Runs after either branch, so a failed save does not leave the refreshing state on.
        viewModel.isRefreshingFlow.value = false
    }
}
