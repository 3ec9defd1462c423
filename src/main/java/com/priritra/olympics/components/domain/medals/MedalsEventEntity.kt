/*
 * Describes one medal won by an athlete in an event, with its discipline, event and
 * para-classification details and any extra keyed data.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Medal

/**
 * The base id joins the event code and athlete code with an underscore, so event "E1" and athlete
 * "A7" give "E1_A7".
 */
data class MedalsEventEntity(
    val athleteEntity: MedalsAthleteEntity,
    val official: Boolean,
    val disciplineCode: String,
    val disciplineName: String,
    val medalType: Medal,
    val eventCode: String,
    val eventName: String,
    val eventCategory: EventCategory,
    val date: String,
    val paraClass: String,
    val paraClassDescription: String,
    val extraData: Map<String, String>
) : MedalsBaseEntity(
    id = "${eventCode}_${athleteEntity.code}"
)
