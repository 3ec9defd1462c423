/*
 * Medals table event that carries one CommonFilterType selection and is visible only inside its
 * module.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType

internal data class OnElementExpansion(val selection: CommonFilterType) : MedalsTableEvent()
