package com.priritra.olympics.components.presentation.uimodels

/**
 * The UI model holding the data for an expandable table screen.
 *
 * The table data listed in [content] is a hierarchical structure, with items referencing their
 * children.
 *
 */
data class ExpandableTableScreenModel (val content: List<ExpandableTableItem>)
