@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Invoked by ConstraintLayout during the placement phase.
 *
 * This is a simple delegation wrapper around Measurer2.performLayout.
 */
internal class LayoutPlacementAction(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {

    /**
     * Only forwards the scope, measurables and placeables it was built with; the map should hold a
     * placeable for each measurable in the list.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(list, map) }
    }
}
