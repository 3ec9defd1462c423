/*
 * Contextual menu item for adding to calendar, carrying an Int position.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

data class ClickOnAddToMyCalendar(val position: Int) : ContextualMenuItem()
