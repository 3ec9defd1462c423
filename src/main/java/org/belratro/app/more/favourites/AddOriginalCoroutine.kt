/*
 * Marks one original as a favourite through sourceViewModel.setOriginalFavourite, appends the item
 * to viewModel's list only on success, otherwise shows a retryable error snackbar, and clears the
 * refreshing flag in both cases.
 */
package org.belratro.app.more.favourites

import kotlinx.coroutines.CoroutineScope
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.data.model.content.Original
import org.belratro.app.utilities.extensions.emitEvent

class AddOriginalCoroutine(
    val item: ContentItem2,
    val viewModel: FavouritesViewModel,
    val retryAction: () -> Unit,
    val sourceViewModel: FavouritesViewModel,
    val original: Original
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fails if the item is not an original
        item as Original
        // The call uses the original field while the list receives item; distinct() stops a second
        // copy if it is already shown.
        when (sourceViewModel.setOriginalFavourite(original, true)) {
            is Result.Success -> viewModel.favouriteItemsFlow.value =
                (viewModel.favouriteItemsFlow.value + item).distinct()
            is Result.Failure -> {
                viewModel.actionFlow.emitEvent(FavouritesViewModel.FavouritesAction.ShowErrorSnackbar(retryAction))
            }
        }
        viewModel.isRefreshingFlow.value = false
    }
}
