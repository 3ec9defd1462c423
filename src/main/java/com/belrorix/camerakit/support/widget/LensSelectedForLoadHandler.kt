package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.LensesComponentShorthands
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
) : (LensesComponent.d.c.a.b) -> Unit {

    override fun invoke(it: LensesComponent.d.c.a.b) {
        // Replace the lens load subscription and update the capture button on the main thread
        layout.lensSubscription.close()
        layout.lensSubscription =
            LensesComponentShorthands.observe(session.lenses.prefetcher(), it.lens()) { status ->
                layout.post { layout.captureButton.isEnabled = status == LensesComponent.Prefetcher.Status.LOADED }
            }
    }
}
