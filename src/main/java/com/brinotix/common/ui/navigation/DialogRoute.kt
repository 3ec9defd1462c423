/*
 * Wraps a link model in a dialog route that opens with a slide animation.
 */
package com.brinotix.common.ui.navigation

import com.android.coreui.model.LinkModel

fun LinkModel.toDialogRoute(): Routes = Routes.Dialog(
    linkModel = this,
    animationType = DialogAnimationType.Slide
)
