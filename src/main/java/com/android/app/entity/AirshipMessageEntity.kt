/*
 * Describes one Airship message, keeping its untyped source object in rawMessage.
 */
package com.android.app.entity

data class AirshipMessage(
    val id: String,
    val title: String,
    val sentDate: String,
    val isRead: Boolean,
    val rawMessage: Any
)
