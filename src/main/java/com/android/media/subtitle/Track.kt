/*
 * Models the audio and subtitle tracks a user can pick as a sealed hierarchy, where each subclass
 * fixes its label from the shared constants.
 */
package com.android.media.subtitle

sealed class Track {
    abstract val name: String
    abstract val selected: Boolean
    abstract val label: String

    companion object {
        const val AUDIO_LABEL = "Audio"
        const val SUBTITLE_LABEL = "Subtitle"
        /**
         * A shared, unselected subtitle entry named "None".
         */
        val none = SubtitleTrack("None")
    }

    data class AudioTrack(
        override val name: String,
        override val selected: Boolean = false
    ) : Track() {
        override val label: String = AUDIO_LABEL
    }

    data class SubtitleTrack(
        override val name: String,
        override val selected: Boolean = false
    ) : Track() {
        override val label: String = SUBTITLE_LABEL
    }

    /**
     * For example, AudioTrack("English").describe() gives "Audio-English".
     */
    fun describe() = "$label-$name"
}
