/*
 * Action requesting login or registration, recording which saved item type triggered it.
 */
package com.priritra.olympics.results.models.eventtracker

import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LogInRegister(
    val source: SavedItemType
) : EventTrackerAction()
