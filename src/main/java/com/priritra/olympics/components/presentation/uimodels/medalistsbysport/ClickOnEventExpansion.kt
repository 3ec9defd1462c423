/*
 * Carries a sport event entity and whether its expansion is open, as one MedalistsInteraction
 * value.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity

data class ClickOnEventExpansion(
    val medalsEventEntity: MedalsEventBySportEntity,
    val isOpen: Boolean
) : MedalistsInteraction()
