/*
 * Fixed SdkError for story playback failures, with code 1403 in the entry point domain, and a
 * LabelledToggle that is always enabled.
 */
package com.ixsafen.blazesdk.shared.results

/**
 * Failed to play the story content
 */
internal class StoryPlaybackFailure : SdkError(
    errorCode = 1403,
    errorDomain = ErrorDomain.ENTRY_POINT,
    errorReason = ErrorReason.FAILED_PLAYING_STORY,
    errorMessage = "Failed to play the story content"
), LabelledToggle {
    override var label: String = "Failed to play story"
    override val isEnabled: Boolean = true
}
