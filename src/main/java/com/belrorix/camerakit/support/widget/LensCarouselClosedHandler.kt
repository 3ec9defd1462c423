package com.belrorix.camerakit.support.widget

import android.view.View
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Manages the visual state when the Lens Carousel closes by restoring the lens toggle button.
 *
 * The lens button is only restored if it's currently enabled.
 */
internal class LensCarouselClosedHandler(private val layout: CameraLayout) :
    (LensesComponent.d.c.b) -> Unit {
    override fun invoke(it: LensesComponent.d.c.b) {
        // A disabled button keeps its current visibility; capture is unhidden regardless.
        if (layout.lensButton.isEnabled) {
            layout.lensButton.visibility = View.VISIBLE
        }
        layout.setCaptureHidden(false)
    }
}
