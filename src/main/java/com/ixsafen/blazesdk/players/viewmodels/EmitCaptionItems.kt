/*
 * Wraps each caption cue as an available language option and emits the whole list to the view
 * model's caption requests.
 */
package com.ixsafen.blazesdk.players.viewmodels

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.features.shared.models.ui_shared.ClosedCaptionLanguageOption

internal class EmitCaptionItems(
    private val cues: List<CaptionCue>,
    private val captionsViewModel: PlayerCaptionsViewModel,
) {
    /**
     * An empty cue list still emits, as an empty list.
     */
    suspend operator fun invoke() {
        val languages = mutableListOf<ClosedCaptionLanguageOption.AvailableLanguage>()
        cues.forEach { languages.add(ClosedCaptionLanguageOption.AvailableLanguage(it)) }
        captionsViewModel.captionRequests.emit(languages)
    }
}
