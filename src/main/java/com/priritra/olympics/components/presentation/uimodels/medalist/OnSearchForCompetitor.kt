/*
 * A medalist interaction that carries the competitor search text as a String.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

data class OnSearchForCompetitor(val value: String) : MedalistInteraction()
