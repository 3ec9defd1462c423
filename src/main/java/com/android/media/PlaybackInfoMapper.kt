/*
 * Combines a nullable position and duration into RemotePlayerInfo, with a missing value becoming
 * zero: (null, 120) gives (0, 120).
 */
package com.android.media

class PlaybackInfoMapper : suspend (Int?, Int?) -> RemotePlayerInfo {
    override suspend operator fun invoke(position: Int?, duration: Int?): RemotePlayerInfo {
        return RemotePlayerInfo(
            position = position ?: 0,
            duration = duration ?: 0
        )
    }
}
