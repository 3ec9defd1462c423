/*
 * Placement lambda that runs Measurer2's performLayout with the given PlacementScope as receiver,
 * passing in the measurables and their already measured placeables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MeasurerPlacementBlock(
    private val measurement: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        with(measurement) {
            // The measurables and placeableMap are used as they were when this block was created.
            placement.performLayout(measurables, placeableMap)
        }
    }
}
