/*
 * Describes one medal award to one competitor in one event of a discipline, with an id derived
 * from the parent discipline's id.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType

data class MedalsCompetitorEntity(
    val disciplineEntity: MedalsDisciplineEntity,
    val medalType: Medal,
    val official: Boolean,
    val eventCode: String,
    val eventDescription: String,
    val eventOrder: Int,
    val eventCategory: EventCategory,
    val competitorCode: String,
    val competitorType: ParticipantType,
    val competitorOrder: Int,
    val competitorDisplayName: String,
    val competitorDisplayPrintName: String,
    val paraClass: String,
    val paraClassDescription: String,
    val guideNames: List<String>,
    val extraData: Map<String, String>,
) : MedalsBaseEntity(
    id = "${disciplineEntity.id}_${eventCode}_${competitorCode}_$medalType"
)
