/*
 * Wraps one event entity in a MedalistsInteraction; data class equality compares only that entity.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity

data class ClickOnShowResults(
    val medalsWinnerEntity: MedalsEventBySportEntity
) : MedalistsInteraction()
