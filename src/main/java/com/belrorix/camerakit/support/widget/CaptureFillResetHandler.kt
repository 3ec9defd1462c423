package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Turns the center fill of the capture button off.
 */
internal class CaptureFillResetHandler(private val layout: CameraLayout) :
    (LensesComponent.Carousel.Event.Activated.WithLens) -> Unit {
    override fun invoke(it: LensesComponent.Carousel.Event.Activated.WithLens) {
        // Only the fill is reset; the enabled state is left to the load status handling.
        layout.captureButton.setCenterFill(false)
    }
}
