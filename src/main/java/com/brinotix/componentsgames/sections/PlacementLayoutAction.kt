/*
 * Placement callback that passes the placement scope, the measurables and their measured
 * placeables to the measurer's performLayout, so positioning happens during the layout's placement
 * pass.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlacementLayoutAction(
    private var measurer: Measurer2,
    private var measurables: List<Measurable>,
    private var layoutMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, layoutMap)
    }
}
