/*
 * Expandable table row wrapping a ScheduleItem; children default to an empty list and, being a
 * var, can be replaced later.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleItem

data class ScheduleExpandableTableUiModel(
    override val id: String,
    override val level: Int,
    override var children: List<ScheduleExpandableTableUiModel> = emptyList(),
    override val isExpanded: Boolean,
    val scheduleInfo: ScheduleItem
):ExpandableTableItem(id,children,level,isExpanded)
