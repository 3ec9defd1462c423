/*
 * Toolbar state: a filter-applied flag and the search text, which default to false and empty.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

internal data class ToolbarInfo(
    val filterApplied: Boolean = false,
    val searchValue: String = ""
)
