/*
 * Holds one event's medal winners within a sport, and unlike its sibling entities uses the bare
 * event code as its id.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.EventCategory

data class MedalsEventBySportEntity(
    val eventCode: String,
    val eventName: String,
    val eventCategory: EventCategory,
    val medalWinners: List<MedalsWinnerBySportEntity>,
    val disciplineEntity: MedalsSportEntity,
    val extraData: Map<String, String>,
) : MedalsBaseEntity(
    id = eventCode
)
