package org.belratro.app.shared.components.favourite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.belratro.app.data.model.Result

/**
 * The favourite state of one item of a details screen: loads whether it is a favourite, and toggles
 * it through [setFavouriteUseCase]. After a change [onAdded] or [onRemoved] gets the action that
 * undoes it; a failed change leaves the state as it was and hands its retry to the caller.
 */
class FavouriteHelper<T>(
    private val scope: CoroutineScope,
    private val setFavouriteUseCase: suspend (T, Boolean) -> Result<Unit>,
    private val onAdded: (undoAction: () -> Unit) -> Unit,
    private val onRemoved: (undoAction: () -> Unit) -> Unit,
) {
    private var item: T? = null

    private val favouriteState = MutableStateFlow<Boolean?>(null)

    /** Null until the state is loaded. */
    val isFavourite: StateFlow<Boolean?> get() = favouriteState

    fun setItem(item: T) {
        this.item = item
    }

    fun load(isFavourite: suspend () -> Result<Boolean>) {
        scope.launch {
            val result = isFavourite()
            if (result is Result.Success) favouriteState.value = result.data
        }
    }

    /** Adds or removes the item; nothing happens before the item and its state are known. */
    fun toggle(onError: (retry: () -> Unit) -> Unit) {
        val current = favouriteState.value ?: return
        setFavourite(!current, true, onError)
    }

    private fun setFavourite(favourite: Boolean, notify: Boolean, onError: (retry: () -> Unit) -> Unit) {
        val target = item ?: return
        scope.launch {
            when (setFavouriteUseCase(target, favourite)) {
                is Result.Success -> {
                    favouriteState.value = favourite
                    if (notify) {
                        val undo = { setFavourite(!favourite, false, onError) }
                        if (favourite) onAdded(undo) else onRemoved(undo)
                    }
                }
                is Result.Failure -> onError { setFavourite(favourite, notify, onError) }
            }
        }
    }
}
