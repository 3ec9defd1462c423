/*
 * Used as the placement step, it runs performLayout in the measurer's context on the given
 * measurables and on their map of possibly null Placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MeasuredLayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val map: Map<Measurable, Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, map) }
    }
}
