/*
 * Lets a Compose disposable effect release its ExoPlayer when Compose disposes that effect.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposable(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
