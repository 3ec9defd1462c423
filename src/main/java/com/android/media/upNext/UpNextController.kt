/*
 * Contract for an up-next prompt that sets its item, runs a countdown, hides it, and exposes all
 * three as flows.
 */
package com.android.media.upNext

import com.android.media.model.MediaMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UpNextController {

    fun show(mediaMetadata: MediaMetadata?)

    fun startCountdown()

    fun dismiss(mediaMetadata: MediaMetadata?)

    val countdownFlow: Flow<Long>

    val itemFlow: StateFlow<MediaMetadata?>

    val visibleFlow: Flow<Boolean>
}
