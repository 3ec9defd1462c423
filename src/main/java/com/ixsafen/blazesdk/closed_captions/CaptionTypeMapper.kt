/*
 * Turns each stored language string into a caption cue and passes the result to the wrapped
 * collector, emitting null for a null input.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.closed_captions.models.ui.DefaultLanguage
import com.ixsafen.blazesdk.closed_captions.models.ui.Language
import com.ixsafen.blazesdk.extentions.isValidLanguageCode
import kotlinx.coroutines.flow.FlowCollector

internal class CaptionTypeMapper(private val downstream: FlowCollector<CaptionCue?>)  : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val captionCue = value?.let {
            when {
                // "unknown" is the marker SaveCaptionPreferenceAction writes for DefaultLanguage,
                // so the two round-trip.
                it == "unknown" -> DefaultLanguage
                isValidLanguageCode(it) -> Language(isoCode = it)
                else -> null
            }
        }
        downstream.emit(captionCue)
    }
}
