package org.belratro.app.shared.components.calendar

/**
 * What a calendar cell (a day or a month, starting at [timestamp]) shows besides its date: the
 * number of entries in it and their label.
 */
data class CalendarCell(
    val timestamp: Long,
    val count: Int,
    val label: String?,
)
