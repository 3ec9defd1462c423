/*
 * Adds one athlete to favourites: saves the whole athlete set through the use case, appends the
 * item to the shown list only on success, else shows a retryable error snackbar, and clears the
 * refreshing flag either way.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.domain.more.favourites.AthleteFavouritesUseCase
import org.belratro.app.utilities.extensions.emitEvent

class AddAthleteCoroutine(
    val item: Athlete,
    val viewModel: FavouritesViewModel,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val useCase: AthleteFavouritesUseCase
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favouritesList = sourceViewModel.favouriteItemsFlow.value.filterIsInstance<Athlete>()
        // Sends the full list, not a delta; distinct() makes re-adding harmless, e.g. [A, B] + B
        // stays [A, B].
        when (useCase((favouritesList + item).distinct())) {
            is Result.Success -> viewModel.favouriteItemsFlow.value =
                (viewModel.favouriteItemsFlow.value + item).distinct()
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        viewModel.isRefreshingFlow.value = false
    }
}
