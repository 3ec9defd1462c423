/*
 * A medalist interaction with no data; as a data object it has exactly one instance.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

data object OnManageFavorites : MedalistInteraction()
