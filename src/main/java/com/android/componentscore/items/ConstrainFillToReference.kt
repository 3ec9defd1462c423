package com.android.componentscore.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches the constrained element over the bounds of [reference].
 */
internal class ConstrainFillToReference(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // Link every edge to the reference
            top.linkTo(reference.top)
            start.linkTo(reference.start)
            end.linkTo(reference.end)
            bottom.linkTo(reference.bottom)

            // Fill the space between the links
            height = Dimension.fillToConstraints
            // Both dimensions fill to the links, so the element takes the exact size of the
            // reference; with a plain wrap size it would only be centered between the edges.
            width = Dimension.fillToConstraints
        }
    }
}
