/*
 * Id-only MedalistsFilterItem that also implements UiModel, so code typed against UiModel can hold
 * it.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.UiModel

data class MedalistsBySportCustomItem(
    override val id: String
) : MedalistsFilterItem(id, ""), UiModel
