/*
 * A no-argument callback that calls toggleFullscreen on the held PlayerViewModel each time it is
 * invoked.
 */
package com.android.componentscore.base.video

import com.android.media.viewmodel.PlayerViewModel

internal class PlayNowClickRef(private val receiver: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        receiver.toggleFullscreen()
    }
}
