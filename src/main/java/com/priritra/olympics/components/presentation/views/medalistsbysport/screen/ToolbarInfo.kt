/*
 * Holds whether a filter is applied, defaulting to false.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

private data class ToolbarInfo(
    val filterApplied: Boolean = false,
)
