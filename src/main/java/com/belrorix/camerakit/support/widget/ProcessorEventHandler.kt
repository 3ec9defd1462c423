package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.LensesComponentShorthands
import kotlin.jvm.internal.Ref

/**
 * Handles [LensesComponent.Processor.c] events from the Processor.
 *
 * When a Lens is applied, its id is stored in the layout and, if the Lens declares a camera facing
 * (front/back), a flash state update matching it is posted. When the Processor reports the other
 * event, the stored id is cleared.
 *
 * @param skipNextEvent Shared flag; when set, the next event is ignored and the flag is reset.
 * @param layout CameraLayout whose flash state and lens id are updated.
 */
internal class ProcessorEventHandler(
    private val skipNextEvent: Ref.BooleanRef,
    private val layout: CameraLayout,
) : (LensesComponent.Processor.c) -> Unit {

    override fun invoke(event: LensesComponent.Processor.c) {
        // A skipped event is only consumed: no pending flash runnable is cancelled and no lens id
        // changes.
        if (skipNextEvent.element) {
            // Reset the skip flag after consuming it
            skipNextEvent.element = false
        } else {
            // Cancel any previous pending flash runnable before starting a new one for the incoming event
            val previousRunnable = layout.pendingFlashRunnable.getAndSet(null)
            // Only one flash update may be pending; without removal an older runnable could run
            // after the newer one and set the wrong state.
            previousRunnable?.let(layout::removeCallbacks)

            LensesComponentShorthands.whenApplied(event) { selectedLens ->
                // Remember the id of the applied lens
                layout.pendingLensId = selectedLens.lens().id

                // Determine which flash state matches the selected lens camera facing
                val requestedFlashState =
                    when (layout.lensCategoryResolver(selectedLens.lens())) {
                        // A front-facing lens requests flash on and a back-facing lens flash off;
                        // any other facing yields null and leaves the flash untouched.
                        LensesComponent.Lens.Facing.FRONT -> true
                        LensesComponent.Lens.Facing.BACK -> false
                        else -> null
                    }

                requestedFlashState?.let { flashState ->
                    // Apply the flash state on a later main-loop iteration
                    val updateFlashForInitialLensRunnable = Runnable {
                        // Rechecked when the runnable runs, since the flash state may have changed
                        // after posting; an equal state causes no update.
                        if (flashState != layout.isFlashOn) {
                            layout.updateFlashState(flashState)
                        }
                    }

                    // Stored before posting so a following event can find it and remove it from
                    // the queue.
                    layout.pendingFlashRunnable.set(updateFlashForInitialLensRunnable)
                    layout.post(updateFlashForInitialLensRunnable)
                }
            }

            // This is the only place here that clears the stored id.
            LensesComponentShorthands.whenIdle(event) {
                // Clear the stored lens id
                layout.pendingLensId = null
            }
        }
    }
}
