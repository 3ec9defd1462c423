/*
 * Holds a disclaimer's message text and its message identifier.
 */
package com.priritra.olympics.components.domain.schedules

data class DisclaimerEntity(
    val message: String, val idMessage: String
)
