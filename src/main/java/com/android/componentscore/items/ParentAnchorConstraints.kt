/*
 * Links a constrained element's top, start, end and bottom to the same edges of its parent,
 * centring a smaller element both ways.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope

internal class ParentAnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
