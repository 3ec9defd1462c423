/*
 * Event carrying the unit schedule entity of the row whose contextual menu was clicked.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity

data class ClickOnScheduleRowContextualMenu(val entity: UnitScheduleItemEntity) : DailyScheduleEvent()
