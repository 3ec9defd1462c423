/*
 * Empty sealed base type; any subclass must be declared in this package and module.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

sealed class ScheduleGridSealed
