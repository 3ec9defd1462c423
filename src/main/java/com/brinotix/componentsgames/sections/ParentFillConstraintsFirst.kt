/*
 * Constraint block linking a composable's top, start and end to the parent's and leaving its
 * bottom free; the background image uses it.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope

object ParentFillConstraintsFirst : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
