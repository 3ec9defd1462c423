/*
 * Constraint block that pins an element to the parent's bottom edge and starts it where the
 * reference element ends.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBottomStartBlock(
    private val startReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Lets an instance be passed wherever a constrainAs lambda is expected.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        applyBottomStartConstraints(scope)
    }

    fun applyBottomStartConstraints(
        constraintScope: ConstrainScope,
    ) {
        constraintScope.bottom.linkTo(constraintScope.parent.bottom)
        constraintScope.start.linkTo(startReference.end)
    }
}
