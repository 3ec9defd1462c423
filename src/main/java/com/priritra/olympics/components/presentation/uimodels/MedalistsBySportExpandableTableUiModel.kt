/*
 * Expandable table row holding a MedalistsFilterItem; its children are typed to this same class,
 * so every nested level stays the same kind.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsFilterItem

data class MedalistsBySportExpandableTableUiModel (
    override val id: String,
    override val level: Int,
    override var children: List<MedalistsBySportExpandableTableUiModel> = emptyList(),
    override val isExpanded: Boolean,
    val medalInfo: MedalistsFilterItem
): ExpandableTableItem(id, children, level, isExpanded)
