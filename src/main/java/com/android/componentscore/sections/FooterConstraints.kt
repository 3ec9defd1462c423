/*
 * Places a footer under a referenced element, spanning the parent's full width and stretching down
 * to the parent's bottom, offset by the theme's bottom inset.
 */
package com.android.componentscore.sections

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.android.theme.ThemeDimens

internal class FooterConstraints(
  private val reference: ConstrainedLayoutReference,
  private val dimens: ThemeDimens,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    // The negative margin pulls the top 30dp up, so the footer overlaps the reference's bottom
    // edge.
    scope.top.linkTo(reference.bottom, margin = Dp(-30f))
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.bottom.linkTo(scope.parent.bottom, margin = -dimens.bottomInset())
    // Height fills the space between the top and bottom links instead of wrapping content.
    scope.height = Dimension.fillToConstraints
  }
}
