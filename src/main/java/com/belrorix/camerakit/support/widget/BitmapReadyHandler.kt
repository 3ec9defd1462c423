package com.belrorix.camerakit.support.widget

import android.graphics.Bitmap

/**
 * Handles a captured bitmap: posts a reset of the flash behavior and of every item in
 * `layout.releasables`, then forwards the bitmap to the layout's listener.
 */
internal class BitmapReadyHandler(val button: SnapButtonView, val layout: CameraLayout) :
    (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        button.post {
            // Posted to the button's queue, so these resets run after this call returns.
            layout.flashBehavior.hide()
            layout.releasables.forEach { it.run() }
        }
        // Called synchronously, before the posted resets have run.
        layout.bitmapListener(bitmap)
    }
}
