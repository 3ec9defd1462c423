package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * A medalist interaction that carries the MedalistSortOptions value that was selected.
 */
data class OnSortingSelected(val sortingType: MedalistSortOptions) : MedalistInteraction()
