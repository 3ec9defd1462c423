/*
 * Pairs a count with a text label for one trailing text value.
 */
package com.priritra.olympics.components.presentation.uimodels

data class EventTrailingText(val number: Int,
                             val label: String){
}
