package org.belratro.app.shared.components.calendar

/**
 * What a calendar cell (a day or a month, starting at [timestamp]) shows besides its date: the
 * number of entries in it and their label. The TV schedule's cells name their label by a string
 * resource instead ([identifier]).
 */
data class CalendarCell(
    val timestamp: Long,
    val count: Int,
    val label: String? = null,
    val identifier: Int = 0,
)
