/*
 * A medalist interaction that carries the list's scrollY position as an Int.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

data class OnListScroll(val scrollY: Int): MedalistInteraction()
