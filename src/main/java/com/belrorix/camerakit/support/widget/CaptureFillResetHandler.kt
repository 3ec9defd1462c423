package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Turns the center fill of the capture button off.
 */
internal class CaptureFillResetHandler(private val layout: CameraLayout) :
    (LensesComponent.d.c.a.b) -> Unit {
    override fun invoke(it: LensesComponent.d.c.a.b) {
        // Only the fill is reset; the enabled state is left to the load status handling.
        layout.captureButton.setCenterFill(false)
    }
}
