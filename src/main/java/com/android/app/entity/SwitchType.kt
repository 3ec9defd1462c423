/*
 * Lists three switches, each pairing a disabling tag with an id; justDisable defaults to true, and
 * only ScheduleGeneral sets it to false.
 */
package com.android.app.entity

enum class SwitchType(private val disablingTag: String, private val id: String, private val justDisable: Boolean = true) {
    General("general_switch_disabled", "general_switch"),
    ScheduleDetail("schedule_disable", "schedule_favourite"),
    ScheduleGeneral("schedule_switch_general_disabled", "schedule_general", false);

    fun getDisablingTag() = disablingTag

    fun getId() = id

    fun isJustDisable() = justDisable
}
