/*
 * Constraint block for the title that places it vertically between two horizontal anchors and
 * starts it at a reference's start edge. For a centered-title layout it also links the end to the
 * reference's end and stretches the width to fill that span, so centre alignment spans the bar.
 * Otherwise only the start is fixed and the width follows the text.
 */
package com.brinotix.componentsgames.sections

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import com.android.coreui.modelnew.sections.TopNavigationSection

class TopBottomAnchorConstraints(
    private val topAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val reference: ConstrainedLayoutReference,
    private val section: TopNavigationSection,
): (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(topAnchor)
            bottom.linkTo(bottomAnchor)
            start.linkTo(reference.start)
            if (section.layout.hasCenteredTitle) {
                end.linkTo(reference.end)
                width = Dimension.fillToConstraints
            }
        }
    }
}
