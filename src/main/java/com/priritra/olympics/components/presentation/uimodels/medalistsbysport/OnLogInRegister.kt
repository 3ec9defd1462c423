/*
 * Interaction event for login or registration, carrying which saved-item type triggered it.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.SavedItemType

internal data class OnLogInRegister(
    val source: SavedItemType,
) : MedalistsInteraction()
