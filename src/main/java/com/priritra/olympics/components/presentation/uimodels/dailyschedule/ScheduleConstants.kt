/*
 * Holds a file-private string key named for the current day.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

private const val CURRENT_DAY_KEY = "CUR"
