package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * A medalist interaction that carries the search text for NOCs as a String.
 */
data class OnSearchForNocs(val value: String) : MedalistInteraction()
