/*
 * Binds a fixed cue list so that two cue arguments can be turned into a caption list by the
 * captions view model.
 */
package com.ixsafen.blazesdk.players.viewmodels

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue

internal class CombineCaptionCuesCoroutine(
    private val captionsViewModel: PlayerCaptionsViewModel,
    private val cues: List<CaptionCue>,
) {
    operator fun invoke(time: CaptionCue?, pair: CaptionCue?) =
        captionsViewModel.buildCaptionList(cues, time, pair)
}
