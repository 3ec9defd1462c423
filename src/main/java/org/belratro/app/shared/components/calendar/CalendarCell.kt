package org.belratro.app.shared.components.calendar

/**
 * What a calendar cell (a day, or a month) starting at [timestamp] holds: how many items fall in
 * it, and the text shown under the count ([identifier], a string resource: one item or several).
 */
data class CalendarCell(
    val timestamp: Long,
    val count: Int,
    val identifier: Int,
)
