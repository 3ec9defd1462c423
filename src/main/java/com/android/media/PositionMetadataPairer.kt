/*
 * Pairs a playback position with the state's metadata and clamps the position at zero or above: a
 * null position or -5 becomes 0, while 42 stays 42.
 */
package com.android.media

import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import kotlin.math.max

class PositionMetadataPairer : suspend (Int?, MediaState?) -> Pair<Int, MediaMetadata?> {
    override suspend operator fun invoke(
        position: Int?,
        mediaItem: MediaState?
    ): Pair<Int, MediaMetadata?> =
        Pair(
            max(0, position ?: 0),
            mediaItem?.mediaMetadata
        )
}
