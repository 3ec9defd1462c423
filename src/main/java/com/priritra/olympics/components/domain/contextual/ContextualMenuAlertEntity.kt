/*
 * Wraps a single alert message string as a value type.
 */
package com.priritra.olympics.components.domain.contextual

data class ContextualMenuAlertEntity(
    val message: String
)
