/*
 * Removes one team from the favourites, mirroring the sport flow. The source's remaining teams are
 * saved through the use case. On success the item is dropped from the target view model's list and
 * the confirmation is emitted. On failure an error snackbar with the retry callback is emitted.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Team
import org.belratro.app.domain.more.favourites.SetFavouriteTeams
import org.belratro.app.more.favourites.FavouritesViewModel.FavouritesAction
import org.belratro.app.utilities.extensions.emitEvent

class RemoveTeamFromFavourites(
    private val item: ContentItem2,
    private val viewModel: FavouritesViewModel,
    private val confirmationAction: FavouritesAction.ShowConfirmationSnackbar,
    private val retryAction: () -> Unit,
    private val sourceViewModel: FavouritesViewModel,
    private val setFavouriteTeamsUseCase: SetFavouriteTeams,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Other favourite types are filtered out, so only Team entries reach the use case.
        val favouriteTeams = sourceViewModel.favouriteItemsFlow.value
            .filterIsInstance<Team>()
            .filterNot { it.id == item.id }
        when (setFavouriteTeamsUseCase(favouriteTeams)) {
            is Result.Success -> {
                with(viewModel.favouriteItemsFlow) {
                    value = value.filterNot {
                        // The check on both type and id leaves any non-Team item with the same id
                        // in place.
                        it is Team && it.id == item.id
                    }
                }
                viewModel.actionFlow.emitEvent(confirmationAction)
            }
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        // The refresh flag is cleared after success and after failure alike.
        viewModel.isRefreshingFlow.value = false
    }
}
