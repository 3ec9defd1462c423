/*
 * A medalist interaction whose single Boolean value applies to all groups at once.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

data class OnExpandAllGroups(val value: Boolean) : MedalistInteraction()
