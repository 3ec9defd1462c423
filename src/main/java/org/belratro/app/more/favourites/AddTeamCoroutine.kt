/*
 * Adds one team to favourites by saving the existing teams plus the new one through
 * SetFavouriteTeams, then reflecting the outcome in viewModel.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.SetFavouriteTeams
import org.belratro.app.utilities.extensions.emitEvent

class AddTeamCoroutine(
    val item: Team,
    val viewModel: FavouritesViewModel,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val useCase: SetFavouriteTeams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Team entries are taken, so other favourite kinds are not sent to this use case.
        val favouritesList = sourceViewModel.favouriteItemsFlow.value.filterIsInstance<Team>()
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
