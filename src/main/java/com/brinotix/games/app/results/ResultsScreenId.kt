/*
 * Holds the fixed ids for results screens. The extensions compare incoming strings to these ids
 * exactly and case-sensitively, so "medal table" matches nothing.
 */
package com.brinotix.games.app.results

sealed class ResultsScreenId(val id: String) {
    object ScheduleScreenId : ResultsScreenId("Schedule")

    object MedalistsScreenId : ResultsScreenId("Medalists")
    object MedalTableScreenId : ResultsScreenId("Medal Table")
    object ScheduleGridScreenId : ResultsScreenId("Schedule Grid")
    object MedalsBySportScreenId : ResultsScreenId("Medals by Sport")
}
