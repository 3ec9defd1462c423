/*
 * Expandable table row wrapping an IdNamedItem; its children are rows of this same type, and an
 * empty default list marks a leaf.
 */
package com.priritra.olympics.components.presentation.uimodels

import com.priritra.olympics.components.presentation.uimodels.medalstable.IdNamedItem

data class MedalsTableExpandableTableUiModel(
    override val id: String,
    override val level: Int,
    override var children: List<MedalsTableExpandableTableUiModel> = emptyList(),
    override val isExpanded: Boolean,
    val medalInfo: IdNamedItem
):ExpandableTableItem(id,children,level,isExpanded)
