/*
 * A no-argument callback that calls pause on the held PlayerViewModel whenever it is invoked.
 */
package com.android.componentscore.base.video

import com.android.media.viewmodel.PlayerViewModel

internal class ShareClickRef(private val receiver: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        receiver.pause()
    }
}
