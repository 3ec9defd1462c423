/*
 * Anchors a composable's start and bottom edges to those of the given reference, aligning it with
 * that reference's bottom-start corner.
 */
package com.android.componentscore.images

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceConstrainFunction(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(reference.start)
        bottom.linkTo(reference.bottom)
    }
}
