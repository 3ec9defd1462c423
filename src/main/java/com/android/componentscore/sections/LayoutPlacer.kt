/*
 * Placement block that delegates to the measurer's performLayout, passing the measurables together
 * with the map that pairs each one with a possibly null Placeable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class LayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val map: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, map) }
    }
}
