/*
 * Log-in or register event that carries a SavedItemType as its source.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.SavedItemType

data class OnLogInRegister(val source: SavedItemType) : MedalsTableEvent()
