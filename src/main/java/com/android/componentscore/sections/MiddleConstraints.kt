/*
 * Places a middle section under one reference and beside another, filling the width from that
 * neighbour to the parent's end.
 */
package com.android.componentscore.sections

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class MiddleConstraints(
  private val reference: ConstrainedLayoutReference,
  private val startReference: ConstrainedLayoutReference,
  private val dimens: ThemeDimens,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    // The negative margin starts this section 30dp above the reference's bottom, the same overlap
    // the footer uses.
    scope.top.linkTo(reference.bottom, margin = Dp(-30f))
    scope.start.linkTo(startReference.end, margin = dimens.startSpacing())
    scope.end.linkTo(scope.parent.end)
    // Width runs from startReference's end plus the theme's start spacing to the parent's end;
    // height stays unconstrained.
    scope.width = Dimension.fillToConstraints
  }
}
