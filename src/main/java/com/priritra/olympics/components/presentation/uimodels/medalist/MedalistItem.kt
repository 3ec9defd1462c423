/*
 * Sealed base: every subtype must share this package and module.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

sealed class MedalistItem(open val id:String, open val name: String) {
}
