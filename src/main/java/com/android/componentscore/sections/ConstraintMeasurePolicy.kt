@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.componentscore.sections

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * [MeasurePolicy] that measures all [Measurable] children with the [Measurer2] and then places
 * the resulting [Placeable]s with the same measurer.
 *
 * @param recomposeState State read during measurement so that its changes trigger a remeasure.
 * @param measurer Object that provides the actual measuring.
 * @param dsl [ConstraintSetForInlineDsl] that keeps state for the measurer to resolve its
 * ConstraintSets.
 * @param measureFlags Flags used during the measure.
 * @param layoutState State read during measurement so that its changes trigger a new layout.
 */
@PublishedApi
internal class ConstraintMeasurePolicy(
    private val recomposeState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val measureFlags: Int,
    private val layoutState: MutableState<Unit>
) : MeasurePolicy {
    /**
     * Measures every child through the measurer, then places them in the same order so that
     * placement reuses the placeables it produced.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read back by performLayout; each child maps to its own
        // placeable.
        val placeables = mutableMapOf<Measurable, Placeable>()

        // Read only to subscribe: a write to recomposeState from the content invalidates this
        // measure pass.
        recomposeState.value
        val result = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            measureFlags
        )

        // Read after measuring so that a write to layoutState triggers a new layout pass.
        layoutState.value

        // The placement block runs later, during placement, and relies on the map measure just
        // filled.
        return layout(result.width, result.height, placementBlock = {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        })
    }
}
