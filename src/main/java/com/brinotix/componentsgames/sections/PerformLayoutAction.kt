/*
 * Wraps one placement step as a function object: invoking it inside a placement scope passes that
 * scope, the stored measurables and their sizes to the measurer's performLayout.
 */
package com.brinotix.componentsgames.sections

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PerformLayoutAction(
    private val measurer: Measurer2,
    private val list: List<Measurable?>,
    private val map: Map<Measurable, Measurer2.Size>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, list, map)
    }
}
