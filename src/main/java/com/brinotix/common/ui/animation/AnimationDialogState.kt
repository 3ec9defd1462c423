/*
 * Immutable snapshot of whether the dialog content should currently be shown.
 */
package com.brinotix.common.ui.animation

data class AnimationDialogState(
    val animationTriggered: Boolean = false
)
