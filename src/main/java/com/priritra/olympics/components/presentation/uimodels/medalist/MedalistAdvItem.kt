package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * List entry with only an id; its name is always empty.
 */
data class MedalistAdvItem(override val id: String) : MedalistItem(id, "")
