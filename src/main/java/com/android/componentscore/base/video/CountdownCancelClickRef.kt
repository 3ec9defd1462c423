/*
 * A no-argument callback that calls showControls on the held PlayerViewModel each time it is
 * invoked.
 */
package com.android.componentscore.base.video

import com.android.media.viewmodel.PlayerViewModel

internal class CountdownCancelClickRef(private val receiver: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showControls()
    }
}
