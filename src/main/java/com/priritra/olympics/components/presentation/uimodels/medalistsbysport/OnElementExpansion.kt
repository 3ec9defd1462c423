/*
 * Interaction event raised for expanding an element, carrying which common filter type was
 * selected.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

internal data class OnElementExpansion(
    val selection: CommonFilterType,
) : MedalistsInteraction()
