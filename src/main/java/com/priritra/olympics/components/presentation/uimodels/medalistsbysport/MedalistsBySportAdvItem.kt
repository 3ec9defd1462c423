/*
 * MedalistsFilterItem built from an id alone; the second constructor argument is fixed.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

data class MedalistsBySportAdvItem(
    override val id: String
) : MedalistsFilterItem(id, "")
