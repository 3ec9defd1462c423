/*
 * Bundles a measurer, its measurables and their measured placeables into a placement callback;
 * invoking it inside a placement scope hands positioning over to the measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) supplies the receiver that performLayout needs to be called as an
        // extension on the scope.
        with(measurer) { scope.performLayout(measurables, placeables) }
    }
}
