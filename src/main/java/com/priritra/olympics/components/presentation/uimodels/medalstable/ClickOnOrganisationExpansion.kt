/*
 * Medals-table event for toggling an organisation row, carrying the organisation and its open
 * state.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

data class ClickOnOrganisationExpansion(
    val medalsOrganisationEntity: MedalsOrganisationEntity,
    val isOpen: Boolean
): MedalsTableEvent()
