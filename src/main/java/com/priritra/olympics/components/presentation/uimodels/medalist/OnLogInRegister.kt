/*
 * A medalist interaction that carries the saved item type from which login or registration was
 * started.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.presentation.uimodels.SavedItemType

data class OnLogInRegister(val source: SavedItemType) : MedalistInteraction()
