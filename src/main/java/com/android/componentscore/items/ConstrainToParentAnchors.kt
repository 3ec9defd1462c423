/*
 * Constraint block that pins every edge of an element to its parent, shared as one instance.
 */
package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Singleton para anchors de ConstraintLayout
 */
object ConstrainToParentAnchors : (ConstrainScope) -> Unit {
    @Suppress("detekt:ModifierReused")
    override fun invoke(scope: ConstrainScope) {
        // Each opposing pair of edges is linked, so the element is centered between them.
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
