/*
 * Parcelable medal table action that records which saved item type was the source of log in or
 * register.
 */
package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogInRegister(val source: SavedItemType) : MedalTableAction()
