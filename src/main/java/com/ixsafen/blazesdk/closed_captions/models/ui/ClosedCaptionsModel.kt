/*
 * Holds caption files with a language and picks which file to use.
 */
package com.ixsafen.blazesdk.closed_captions.models.ui

internal data class ClosedCaptionsModel(
    val files: List<ClosedCaptionFileModel>,
    val language: CaptionCue,
) {
    fun findPreferredFile(): ClosedCaptionFileModel? {
        // The first URL ending in ".vtt" wins, in any case, so "a.VTT" matches; otherwise the
        // first ".srt" is used; null if neither exists.
        return files.firstOrNull { it.url.endsWith(".vtt", ignoreCase = true) }
            ?: files.firstOrNull { it.url.endsWith(".srt", ignoreCase = true) }
    }
}
