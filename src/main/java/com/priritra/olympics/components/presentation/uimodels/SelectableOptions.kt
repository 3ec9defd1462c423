/*
 * Checks whether the first option that is not an actual filter item is selected.
 */
package com.priritra.olympics.components.presentation.uimodels

private const val DEFAULT_VALUE = "default"

fun List<SelectableOption>.isFirstUnselectedSelected(): Boolean {
    val firstUnselectedItem = this.firstOrNull { !it.isKnownVariant }
   // Gives false both when no such option exists and when it is unselected.
   return firstUnselectedItem?.isSelected == true

}
