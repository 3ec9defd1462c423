/*
 * Both fields have defaults, so a no-argument instance has no events and version -1.
 */
package com.android.app.entity

data class LiveEventsEntity(
    val events: List<LiveEventEntity> = emptyList(),
    val version: Long = -1L
)
