/*
 * Tracker event for login or registration, carrying its saved-item source.
 */
package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

import com.priritra.olympics.components.presentation.uimodels.SavedItemType

data class OnLogInRegister(val source: SavedItemType) : TrackerEvent()
