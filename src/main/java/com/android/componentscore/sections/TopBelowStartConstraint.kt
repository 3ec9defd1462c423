package com.android.componentscore.sections

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the top below the referenced bottom (with a -30dp overlap),
 * and matches start to the parent's start.
 */
internal class TopBelowStartConstraint(
    private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The negative margin moves this top 30dp above the image bottom, so the two overlap.
            top.linkTo(imageRef.bottom, margin = (-30).dp)
            // Only start is linked, so horizontal placement follows the parent's start edge.
            start.linkTo(parent.start)
        }
    }
}
