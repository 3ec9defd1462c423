package com.belrorix.camerakit.support.widget

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Handles lens list updates and applies the stored lens when it is in the list.
 *
 * If the layout holds a lens id and a lens with that id is in the updated list, it is applied on
 * the [LensesComponent.Processor]. If no lens id is stored, this callback does nothing.
 */
internal class LensListHandler(
    private val layout: CameraLayout,
    private val component: LensesComponent,
) : (List<LensesComponent.Lens>) -> Unit {

    override fun invoke(lenses: List<LensesComponent.Lens>) {
        // Check if there is a stored lens ID to apply
        val pendingId = layout.pendingLensId ?: return

        // Find the lens in the updated list that matches the stored ID
        val pendingLens = lenses.firstOrNull { it.id == pendingId }

        // If the lens is available, apply it on the processor
        pendingLens?.let {
            // Only the first lens with a matching id is applied; an empty list or no match does
            // nothing, and the id stays stored, so a later update can still apply it.
            component.processor().apply(it)
        }
    }
}
