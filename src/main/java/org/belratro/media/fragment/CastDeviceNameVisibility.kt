/*
 * Returns true only when enabled is set and the state's caption source is a TextCaption; a null
 * state gives false.
 */
package org.belratro.media.fragment

import org.belratro.media.model.MediaState

internal class CastDeviceNameVisibility : suspend (MediaState?, Boolean) -> Boolean {
    override suspend fun invoke(state: MediaState?, enabled: Boolean): Boolean {
        val source = state?.captionSource as? MediaState.CaptionSource.TextCaption

        return source != null && enabled
    }
}
