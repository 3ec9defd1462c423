package com.priritra.olympics.components.presentation.uimodels

/**
 * [ExpandableTableItem] is the base class for any item added to an expandable table.
 *
 * @property id Identifier of this item.
 * @property children Items listed within this array are considered to be this item's children, and should appear below it in nested form.
 * @property level Indicates the nesting level this item is displayed at.
 * @property isExpanded Whether any nested items should be listed beneath this item.
 */

abstract class ExpandableTableItem(
    open val id: String,
    open val children:
    List<ExpandableTableItem>,
    open val level: Int,
    open val isExpanded: Boolean
    )
