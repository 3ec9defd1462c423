/*
 * Interaction event carrying the list's vertical scroll offset as an integer.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

internal data class OnListScroll(
    val scrollY: Int,
) : MedalistsInteraction()
