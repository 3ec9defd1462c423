package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.CameraKitSession

/**
 * Tracks the loading status of the selected Lens.
 *
 * The previous subscription is closed and a new one is stored; each status update enables the
 * capture button only while the Lens is loaded.
 */
internal class LensSelectedForLoadHandler(
    private val layout: CameraLayout,
    private val session: CameraKitSession,
) : (LensesComponent.Carousel.Event.Activated.WithLens) -> Unit {

    override fun invoke(it: LensesComponent.Carousel.Event.Activated.WithLens) {
        // Replace the lens load subscription and update the capture button on the main thread
        layout.lensSubscription.close()
        layout.lensSubscription =
            session.lenses.prefetcher.observe(it.lens) { status ->
                layout.post { layout.captureButton.isEnabled = status == LensesComponent.Prefetcher.Status.LOADED }
            }
    }
}
