/*
 * Measures and places children by handing both steps to a Measurer2. The placeables map produced
 * during measure carries over into the layout block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.media.fragment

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
 * MeasurePolicy that delegates constraint measurement to [measurer].
 * Reads the remeasure states during measure so they are tracked as dependencies.
 */
internal class ConstraintMeasurePolicy(
    private val measured: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val index: Int,
    private val appliedFlag: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // the same instance.
        val placeables = mutableMapOf<Measurable, Placeable>()
        @Suppress("UNUSED_VARIABLE")
        val measureDependency = measured.value
        val layoutSize = with(measurer) { performMeasure(constraints, layoutDirection, dsl, measurables, placeables, index) }
        @Suppress("UNUSED_VARIABLE")
        val layoutDependency = appliedFlag.value

        // The reported size comes directly from the measurer's result.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
