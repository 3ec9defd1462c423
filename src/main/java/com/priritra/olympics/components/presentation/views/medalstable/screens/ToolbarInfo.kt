/*
 * Holds toolbar state; a filter counts as unapplied unless set.
 */
package com.priritra.olympics.components.presentation.views.medalstable.screens

internal data class ToolbarInfo(val filterApplied: Boolean = false)
