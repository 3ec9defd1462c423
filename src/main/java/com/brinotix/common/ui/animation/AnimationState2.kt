/*
 * Sealed state type with one case, Visible, that the transition builders switch on.
 */
package com.brinotix.common.ui.animation

sealed class AnimationState2 {
    object Visible : AnimationState2()
}
