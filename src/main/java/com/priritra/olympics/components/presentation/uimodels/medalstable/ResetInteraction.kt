package com.priritra.olympics.components.presentation.uimodels.medalstable

/**
 * The medals table widget was dismissed: the host is asked for the full medals table.
 */
data object ResetInteraction : MedalsTableEvent()
