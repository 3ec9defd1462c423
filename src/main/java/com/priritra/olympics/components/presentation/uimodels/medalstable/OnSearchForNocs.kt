/*
 * Search event carrying the entered text as value, which may be empty.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data class OnSearchForNocs(val value: String) : MedalsTableEvent()
