/*
 * Same single-entity shape as ClickOnShowResults, but a distinct type, so handlers can tell them
 * apart.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity

data class ClickOnShowSchedule(
    val medalsWinnerEntity: MedalsEventBySportEntity
) : MedalistsInteraction()
