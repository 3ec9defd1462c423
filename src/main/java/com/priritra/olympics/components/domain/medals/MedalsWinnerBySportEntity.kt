/*
 * Describes one medal won in a sport: who won it, which medal, for which organisation and event,
 * and when.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.enums.Medal

/**
 * competitorCode is also passed to the MedalsBaseEntity constructor, so this entity can fill the
 * medals list of MedalsUiEntity.
 */
data class MedalsWinnerBySportEntity(
    val competitorCode: String,
    val competitorDisplayName: String,
    val competitorGender: Gender,
    val competitorType: ParticipantType,
    val date: String,
    val medalType: Medal,
    val official: Boolean,
    val organisation: String,
    val organisationDescription: String,
    val eventEntity: MedalsEventBySportEntity,
    val guideNames: List<String>
) : MedalsBaseEntity(competitorCode)
