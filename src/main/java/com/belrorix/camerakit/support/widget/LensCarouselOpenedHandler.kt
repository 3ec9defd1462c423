package com.belrorix.camerakit.support.widget

import android.view.View
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Handles the Lens Carousel opening: hides the lens button, if it is enabled, and marks the
 * capture state as hidden in the layout.
 */
internal class LensCarouselOpenedHandler(private val layout: CameraLayout) :
    (LensesComponent.d.c.a) -> Unit {
    /**
     * The button is hidden only when enabled, but capture is marked hidden regardless.
     */
    override fun invoke(it: LensesComponent.d.c.a) {
        if (layout.lensButton.isEnabled) {
            layout.lensButton.visibility = View.GONE
        }
        layout.setCaptureHidden(true)
    }
}
