/*
 * Anchors a header 54dp in from the parent's start and 40dp above the referenced element's top,
 * leaving its size to its content.
 */
package com.android.componentscore.sections

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderConstraints(
  private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start, margin = Dp(54f))
    scope.top.linkTo(reference.top, margin = Dp(-40f))
  }
}
