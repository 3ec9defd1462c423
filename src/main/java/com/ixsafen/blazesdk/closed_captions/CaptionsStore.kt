/*
 * Keeps two state flows: the current caption choice, which may go back to null, and the most
 * recent non-null choice, which never returns to null once set. Only the preferredCue setter
 * writes either of them.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The captions language the user picked in a player (null: captions off), and the last language picked. */
internal object CaptionsStore {
    private val selected = MutableStateFlow<CaptionCue?>(null)
    private val recent = MutableStateFlow<CaptionCue?>(null)

    var preferredCue: CaptionCue?
        get() = selected.value
        set(value) {
            selected.value = value
            // Turning captions off keeps the last language: pick a language, then null, and
            // observeCaptions still holds that language.
            if (value != null) recent.value = value
        }

    fun observeSelectedCaption(): Flow<CaptionCue?> = selected

    fun observeCaptions(): Flow<CaptionCue?> = recent

    /** Shows [cue] from now on (null: off) and saves it for the next run. */
    suspend fun select(cue: CaptionCue?) {
        preferredCue = cue
        SaveCaptionPreferenceAction(ClosedCaptionsLambda.CAPTION_LANGUAGE_KEY, cue)()
    }
}
