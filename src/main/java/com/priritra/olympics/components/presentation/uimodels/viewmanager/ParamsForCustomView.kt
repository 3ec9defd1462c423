/*
 * Holds a scroll position and three dates stored as strings.
 */
package com.priritra.olympics.components.presentation.uimodels.viewmanager

data class ParamsForCustomView(
    val scrollPosition: Int,
    val startLocalDate: String,
    val nowLocalDate: String,
    val endLocalDate: String,
)
