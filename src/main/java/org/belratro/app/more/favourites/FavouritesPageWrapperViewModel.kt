package org.belratro.app.more.favourites

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.ContentItem2
import org.belratro.app.more.AthletesStrings
import org.belratro.app.shared.components.fragment.favourites.shared.FavouritesSource
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

/**
 * A base view model for the 'favourites page wrapper' class.
 */
abstract class FavouritesPageWrapperViewModel<T : ContentItem2>(
    @StringRes val footerHint: Int,
    private val saveFavourites: suspend (list: List<T>) -> Result<Unit>,
    maximumSelectionCount: Int?
) : BaseViewModel() {

    // Results of the save attempts.
    private val saveResultFlow = createEventFlow<SaveResult>()

    /**
     * The analytics referrer is always the MORE screen name, since nothing here reassigns title.
     */
    private var title: String = AnalyticsScreen.MORE.screenName

    val saveResults: Flow<SaveResult> = saveResultFlow

    /**
     * The optional maximum is passed straight through; null means no selection limit is given.
     */
    val selection = FavouritesSource<T>(false, maximumSelectionCount)

    // Whether or not to show a confirmation box before close is allowed.
    private val closeConfirmationEnabledState = MutableStateFlow(true)

    val closeConfirmationEnabled = closeConfirmationEnabledState.asLiveData()

    // Whether a save is currently in progress.
    private val savingState = MutableStateFlow(false)

    // Is the UI in the process of saving selection changes?
    val saving = savingState.asLiveData()

    // Is the user able to save the results of selection?
    val saveButtonEnabled = combine(selection.hasChanges,
        savingState, selection.isSelectionValid) { hasChanges, isSaving, isSelectionValid ->
        hasChanges && !isSaving && isSelectionValid
    }.asLiveData()

    // Footer message shown while no save is in progress.
    val footerMessage: LiveData<Int?> = saving.map { isSaving ->
        if (isSaving) {
            // Null hides the footer while saving; otherwise footerHint is shown.
            null
        } else {
            footerHint
        }
    }

    // The selection count paired with the optional maximum number of selected items.
    val selectionCount = selection.selectionCount.map { count ->
        count to selection.maximumSelectionCount
    }.asLiveData()

    // Whether or not to show a confirmation box for the close operation.
    val shouldAskForCloseConfirmation = combine(selection.hasChanges,
        selection.isSelectionValid) { hasChanges, isSelectionValid ->
            hasChanges && isSelectionValid
        }

    override var referrer: String?
        get() = title
        set(_) {}

    sealed class SaveResult {
        object Saved : SaveResult()
        object Failed : SaveResult()
    }

    /**
     * Called when the save button is pressed.
     */
    fun onSaveButtonPressed() {
        // Ignores repeat presses while a save is running, so at most one saveFavourites call is in
        // flight; savingState also disables the save button through saveButtonEnabled.
        if (!savingState.value) {
            savingState.value = true
            // Both branches of the when must stay exhaustive over Result; any other subtype would
            // stop this from compiling rather than be silently dropped.
            viewModelScope.launch {
                val saveResult = when (saveFavourites(selection.selectedItems)) {
                    is Result.Success -> SaveResult.Saved
                    is Result.Failure -> SaveResult.Failed
                }
                // The result is emitted before saving is cleared, so observers see Saved or Failed
                // while the button is still disabled.
                saveResultFlow.emitEvent(saveResult)
                // Cleared only after the call returns; an exception thrown by saveFavourites would
                // leave saving stuck at true.
                savingState.value = false
            }
        }
    }

    fun setCloseConfirmationEnabledState(enabled: Boolean) {
        closeConfirmationEnabledState.value = enabled
    }
}
