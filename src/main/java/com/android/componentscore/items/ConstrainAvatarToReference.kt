package com.android.componentscore.items

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a 60dp square 12dp in from the start and bottom edges of [reference].
 */
internal class ConstrainAvatarToReference(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            // The 12dp margins are measured inward from the reference's start and bottom edges, so
            // the stamp sits inside the image.
            start.linkTo(reference.start, 12.dp)
            bottom.linkTo(reference.bottom, 12.dp)
            // A fixed 60dp size keeps the stamp the same size whatever the image behind it is.
            height = Dimension.value(60.dp)
            width = Dimension.value(60.dp)
        }
    }
}
