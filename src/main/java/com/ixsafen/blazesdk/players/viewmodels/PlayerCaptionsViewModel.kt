/*
 * Builds the list of closed-caption language options the player shows. Each list emitted into
 * captionRequests starts a new combination of the CaptionsStore's selected caption and the cue
 * from observeCaptions, and transformLatest cancels the previous combination. The result therefore
 * follows both the latest request and later store changes. Both store flows are shared eagerly
 * with a replay of one, so the combination gets their current values at once. captionsUiState
 * holds an empty list until the first request arrives.
 */
package com.ixsafen.blazesdk.players.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.closed_captions.CaptionsStore
import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.extentions.isNull
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal class PlayerCaptionsViewModel : ViewModel() {

    val captionsDefault = CaptionsStore

    private val selectedCaptionState = flow {
        emitAll(captionsDefault.observeSelectedCaption())
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    private val captionListState = flow {
        emitAll(captionsDefault.observeCaptions())
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1
    )

    /**
     * There is no replay here, so only requests emitted after captionsUiState starts collecting
     * are seen; that collection starts eagerly when the view model is built.
     */
    val captionRequests = MutableSharedFlow<List<ClosedCaptionLanguageOption>>()

    val captionsUiState = captionRequests
        .transformLatest { captionOptions ->
            emitAll(combine(selectedCaptionState, captionListState) { selectedCaption, recentCaption ->
                buildCaptionOptions(captionOptions, selectedCaption, recentCaption)
            })
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly, listOf()
        )

    // Puts the "off" option first and, when a recent caption exists, moves it to the second slot.
    private fun buildCaptionOptions(
        captionOptions: List<ClosedCaptionLanguageOption>,
        selectedCaption: CaptionCue?,
        recentCaption: CaptionCue?
    ): List<ClosedCaptionLanguageOption> =
        captionOptions.toMutableList().apply {
            // Sorting comes before the fixed entries are inserted, so Off stays at index 0 and the
            // recent entry at index 1.
            sortWith(ItemNameComparator())
            // Off is marked selected only when no caption is selected.
            val showCaptionsOff = selectedCaption.isNull()
            add(0, ClosedCaptionLanguageOption.OffLanguage(showCaptionsOff))
            recentCaption?.let {
                // This drops the recent language from the sorted list so it is not listed twice;
                // removed becomes isAvailable, which is false when the language was not among the
                // requested options. For example, options English and French with recent English
                // give Off, Recent(English, available), French.
                val removed = removeIf { it.getLanguageModel() == recentCaption }
                add(
                    1, ClosedCaptionLanguageOption.RecentlyUsedLanguage(
                        languageModel = recentCaption, isSelected = selectedCaption == recentCaption,
                        isAvailable = removed
                    )
                )
            }
        }

}
