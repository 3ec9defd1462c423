/*
 * Medals-table event raised by a click on one organisation, carrying that organisation's entity.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity

data class ClickOnOrganisation(val medalsOrganisationEntity: MedalsOrganisationEntity): MedalsTableEvent()
