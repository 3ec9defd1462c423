/*
 * Placement callback that hands the measured children and their placeables to the measurer, which
 * positions them inside the given placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Places the measured children through the measurer.
 */
internal class PlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placementMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on the measurer, which is why the call is wrapped in a
        // with block.
        with(measurer) { scope.performLayout(measurables, placementMap) }
    }
}
