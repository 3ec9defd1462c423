package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.closed_captions.CaptionsStore
import com.ixsafen.blazesdk.closed_captions.models.ui.ClosedCaptionsModel
import com.ixsafen.blazesdk.extentions.isNotNull

/**
 * Interface for providing closed captions status information for blaze players.
 */
internal interface ClosedCaptionsProvider {

    /**
     * Retrieves the current closed captions status based on available caption options and user preferences.
     */
    fun getClosedCaptionsStatus(): ClosedCaptionsStatus {
        // An option counts only if it has a preferred file; options without one are passed over.
        val firstAvailableOption = getCaptionOptions()?.firstOrNull { it.findPreferredFile() != null }
        // If no caption option has a file, CC is considered unavailable
        if (firstAvailableOption == null) {
            return ClosedCaptionsStatus.UNAVAILABLE
        }

        // CC is on when a preferred caption cue is set
        val isClosedCaptionsLanguageSystemLanguage = CaptionsStore.preferredCue.isNotNull()
        return if (isClosedCaptionsLanguageSystemLanguage) ClosedCaptionsStatus.AVAILABLE_ON else ClosedCaptionsStatus.AVAILABLE_OFF
    }

    /**
     * Checks if closed captions are available for the player.
     */
    val isClosedCaptionsAvailable: Boolean
        get() = getClosedCaptionsStatus() != ClosedCaptionsStatus.UNAVAILABLE

    /**
     * Retrieves the preferred file url of the caption option matching the preferred cue.
     */
    fun getClosedCaptionsLanguage(): String? {
        // Matched against each option's language by equality; a null cue matches only an option
        // whose language is also null.
        val preferredLanguage = CaptionsStore.preferredCue

        // Null when there are no options, no option for the cue, or that option has no preferred
        // file.
        return getCaptionOptions()
            ?.find { it.language == preferredLanguage }
            ?.findPreferredFile()
            ?.url
    }

    fun getCaptionOptions(): List<ClosedCaptionsModel>?
}
