/*
 * Medals-table event carrying the sort type the user picked.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data class OnSortingSelected(val value: MedalsTableSortType): MedalsTableEvent()
