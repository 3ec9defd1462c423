/*
 * Medals table event that carries a single Boolean and is visible only inside its module.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

internal data class OnExpandAllGroups(val value: Boolean) : MedalsTableEvent()
