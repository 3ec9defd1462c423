/*
 * Converts a caption cue to its stored string form and writes it under the key.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue
import com.ixsafen.blazesdk.closed_captions.models.ui.DefaultLanguage
import com.ixsafen.blazesdk.closed_captions.models.ui.Language
import com.ixsafen.blazesdk.datastore.DataStoreHandle

// Action class responsible for saving the user's caption preference to DataStore.
internal class SaveCaptionPreferenceAction(
    private val key: String,
    private val setting: CaptionCue?,
    ) {
    suspend operator fun invoke() {
        // Language stores its ISO code, DefaultLanguage the "unknown" marker that
        // CaptionTypeMapper reads back, and null passes through to setString.
        val value = when (setting) {
            is Language -> setting.isoCode
            is DefaultLanguage -> "unknown"
            null -> null
        }
        DataStoreHandle.setString(key = key, value = value)
    }
}
