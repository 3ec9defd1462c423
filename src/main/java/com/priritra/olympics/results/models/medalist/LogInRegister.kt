/*
 * Parcelable medalist action for a log-in or register request, carrying its SavedItemType source.
 */
package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogInRegister(val source: SavedItemType): MedalistAction()
