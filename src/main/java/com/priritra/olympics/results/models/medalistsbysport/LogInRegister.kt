/*
 * Action asking to log in or register, tagged with the saved-item source.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogInRegister(val source: SavedItemType): MedalistsBySportAction()
