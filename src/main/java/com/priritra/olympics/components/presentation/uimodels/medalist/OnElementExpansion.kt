/*
 * A medalist interaction that carries the common filter type of the element being expanded.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

data class OnElementExpansion(val selection: CommonFilterType) : MedalistInteraction()
