/*
 * Parcelable model asking for login or registration, keeping the SavedItemType source from
 * LogInRegisterEvent.
 */
package com.priritra.olympics.results.models.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogInRegister(val source: SavedItemType) : DailyScheduleModel()
