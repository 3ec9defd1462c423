/*
 * Packages a measurer, its measurables and their measured placeables into a reusable placement
 * callback, which hands positioning to the measurer's performLayout whenever the layout's
 * placement phase invokes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class LayoutPlacementBlock(
    private val measurer: Measurer2,
    private val placeables: List<Measurable>,
    private val positions: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is called as an extension on PlacementScope inside the measurer's receiver
        // scope, so this with block is required.
        with(this.measurer) {
            placementScope.performLayout(
                this@LayoutPlacementBlock.placeables,
                this@LayoutPlacementBlock.positions
            )
        }
    }
}
