package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Enables the capture button and turns its center fill on.
 */
internal class CaptureReadyHandler(private val layout: CameraLayout) :
    (LensesComponent.d.c.a.a) -> Unit {
    override fun invoke(it: LensesComponent.d.c.a.a) {
        // Enabling and filling happen together, so the button looks ready exactly when it accepts
        // input.
        layout.captureButton.isEnabled = true
        layout.captureButton.setCenterFill(true)
    }
}
