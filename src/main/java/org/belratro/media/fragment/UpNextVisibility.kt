/*
 * Returns true only when isReady is set, metadata is present and progress is non-null and at least
 * 1.0, so a progress of 0.99 gives false.
 */
package org.belratro.media.fragment

import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class UpNextVisibility : suspend (Boolean, Float?, MediaMetadata?) -> Boolean {
    override suspend fun invoke(
        isReady: Boolean,
        progress: Float?,
        metadata: MediaMetadata?,
    ): Boolean {
        return isReady && progress != null && progress >= 1.0f && metadata != null
    }
}
