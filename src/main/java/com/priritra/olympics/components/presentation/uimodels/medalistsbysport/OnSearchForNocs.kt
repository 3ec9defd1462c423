/*
 * Carries the text typed into the NOC search as a medalists interaction.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

data class OnSearchForNocs(val value: String): MedalistsInteraction()
