/*
 * Sealed so kotlinx.serialization can encode both variants polymorphically, with a type
 * discriminator that tells Circle from Slide.
 */
package com.brinotix.common.ui.navigation

import kotlinx.serialization.Serializable

/**
 * How a dialog route opens: a circular reveal from the tapped point, or a slide.
 */
@Serializable
sealed class DialogAnimationType {

    @Serializable
    data class Circle(val x: Float, val y: Float) : DialogAnimationType()

    @Serializable
    data object Slide : DialogAnimationType()
}
