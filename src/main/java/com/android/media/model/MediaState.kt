package com.android.media.model

/**
 * Represents the state of media playback.
 * @param mediaMetadata - Metadata about the media being played.
 * @param playbackMode - Represents media playback state (NotPlaying or Playing).
 * @param castingMode - Represents the casting state of the media (NotCasting, Connecting, or Connected).
 * @param adMode - Ad state
 * @param timestamp - Timestamp
 */
data class MediaState(
    val playbackMode: PlaybackMode,
    val castingMode: CastingMode,
    val mediaMetadata: MediaMetadata,
    val adMode: AdMode,
    val timestamp: Long,
) {
    /**
     * Represents various ad modes available within the media playback.
     */
    sealed class AdMode {
        /**
         * Ad modes are singletons, so they compare by identity and a when over AdMode needs no
         * else branch.
         */
        object Disabled : AdMode()
        object Enabled : AdMode()
        object Showing : AdMode()
    }

    /**
     * Represents the casting state of the media.
     */
    sealed class CastingMode {
        /**
         * Represents the state when the media is not being cast to any external device.
         */
        object NotCasting : CastingMode()

        /**
         * Represents a casting connection with a specific device.
         *
         * @property deviceName The name of the casting device.
         */
        sealed class ActiveCast : CastingMode() {
            /**
             * Shared by Connecting and Connected, so callers can read the device name without
             * checking which of the two they hold.
             */
            abstract val deviceName: String

            /**
             * Represents a state where the app is in the process of connecting to a casting device.
             *
             * @property deviceName The name of the casting device.
             */
            data class Connecting(
                override val deviceName: String
            ) : ActiveCast()

            /**
             * Represents a state where the app is connected to a casting device.
             *
             * @property deviceName The name of the casting device.
             */
            data class Connected(
                override val deviceName: String
            ) : ActiveCast()
        }
    }

    /**
     * Represents the playback mode of media.
     */
    sealed class PlaybackMode {
        /**
         * Represents the state when media is not playing.
         * @property isFinished Indicates whether playback has finished.
         */
        data class NotPlaying(
            val isFinished: Boolean,
        ) : PlaybackMode()

        /**
         * Represents the state when media is playing or attempting to play.
         */
        object Playing : PlaybackMode()
    }
}
