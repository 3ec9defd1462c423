/*
 * Carries a MedalsSportEntity and whether it is open, as a MedalistsInteraction value.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsSportEntity

data class ClickOnSportExpansion(
    val medalsDisciplineEntity: MedalsSportEntity,
    val isOpen: Boolean
) : MedalistsInteraction()
