/*
 * Closed parent type for calendar grid cells, so a when over them can be exhaustive.
 */
package com.priritra.olympics.components.presentation.uimodels

sealed class CalendarItem
