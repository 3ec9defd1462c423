/*
 * Picks which list of subtitle tracks to expose based on the casting mode: local tracks when not
 * casting, and cast tracks during an active cast.
 */
package com.android.media

import com.android.media.model.MediaState
import com.android.media.model.MediaState.CastingMode.ActiveCast
import com.android.media.model.MediaState.CastingMode.NotCasting
import com.android.media.subtitle.Track

class SubtitleSelector : suspend (MediaState?, List<Track>, List<Track>) -> List<Track> {
    override suspend operator fun invoke(
        mediaItem: MediaState?,
        localTracks: List<Track>,
        castTracks: List<Track>
    ): List<Track> =
        when (mediaItem?.castingMode) {
            // A null state gives a null casting mode, so no tracks are offered.
            null -> emptyList()
            NotCasting -> localTracks
            is ActiveCast -> castTracks
        }
}
