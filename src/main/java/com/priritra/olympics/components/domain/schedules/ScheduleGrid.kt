/*
 * Pairs a header string with an ordered list of disciplines; toString prints the label
 * ScheduleGridResponse.
 */
package com.priritra.olympics.components.domain.schedules

data class ScheduleGrid(
    private val header: String,
    private val body: List<ScheduleDiscipline>,
) {
    fun getBodyList(): List<ScheduleDiscipline> = body
    fun getHeaderText(): String = header

    override fun toString(): String {
        return "ScheduleGridResponse(header=$header, body=$body)"
    }
}
