/*
 * Expandable table row wrapping a MedalistItem; its children are rows of this same type, default
 * to empty, and can be reassigned.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistItem

data class MedalistExpandableTableUiModel(
    override val id: String,
    override val level: Int,
    override var children: List<MedalistExpandableTableUiModel> = emptyList(),
    override val isExpanded: Boolean,
    val medalInfo: MedalistItem
):ExpandableTableItem(id,children,level,isExpanded)
