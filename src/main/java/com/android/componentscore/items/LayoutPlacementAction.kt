@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement block that hands placement to the measurer with the measured children and their placeables.
 */
internal class LayoutPlacementAction(
        private val measurer: Measurer2,
        private val placeables: List<Measurable>,
        private val placeableMap: Map<Measurable, Placeable>
    ) :
        Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(receiver: Placeable.PlacementScope) {
            with(measurer) { receiver.performLayout(placeables, placeableMap) }
        }
    }
