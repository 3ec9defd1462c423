/*
 * Medals table event carrying the list's vertical scroll offset in scrollY.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data class OnListScroll(val scrollY: Int) : MedalsTableEvent()
