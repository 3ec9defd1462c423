/*
 * Holds the message text of a contextual menu alert.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

data class ContextualMenuAlertUiModel(val message: String)
