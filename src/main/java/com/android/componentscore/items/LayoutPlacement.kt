/*
 * Placement step for a constraint layout: when run in a placement scope, it hands the measurables
 * and their placeables to the measurer's performLayout. Both collections arrive untyped and are
 * cast unchecked, so callers must pass Measurables and a Measurable-to-Placeable map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class LayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val constraints: Map<*, *>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placeableScope: Placeable.PlacementScope) {
        @Suppress("UNCHECKED_CAST")
        with(measurer) {
            placeableScope.performLayout(
                measurables as List<Measurable>,
                constraints as Map<Measurable, Placeable>,
            )
        }
    }
}
