/*
 * Unmarks one original as a favourite by calling sourceViewModel.setOriginalFavourite with false;
 * on success it removes the original from viewModel's list and emits the confirmation, and on
 * failure it emits a retryable error snackbar. The refreshing flag is reset afterwards.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Original
import org.belratro.app.utilities.extensions.emitEvent

class RemoveOriginalCoroutine(
    val item: ContentItem2,
    val viewModel: FavouritesViewModel,
    val confirmation: FavouritesViewModel.FavouritesAction.ShowConfirmationSnackbar,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val original: Original
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fails if the item is not an original
        item as Original
        // The original field, not item, is what gets unmarked.
        when (sourceViewModel.setOriginalFavourite(original, false)) {
            is Result.Success -> {
                viewModel.favouriteItemsFlow.value =
                    viewModel.favouriteItemsFlow.value.filterNot { it is Original && it.id == item.id }
                viewModel.actionFlow.emitEvent(confirmation)
            }
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        viewModel.isRefreshingFlow.value = false
    }
}
