/*
 * Interaction event that sets whether all groups are expanded, through its flag.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

internal data class OnExpandAllGroups(
    val value: Boolean,
) : MedalistsInteraction()
