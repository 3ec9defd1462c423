/*
 * Groups one discipline's medal counts and winners under an organisation, and nests the
 * organisation's id inside its own id.
 */
package com.priritra.olympics.components.domain.medals

data class MedalsDisciplineEntity(
    val organisationEntity: MedalsOrganisationEntity,
    val disciplineCode: String,
    val disciplineName: String,
    val medalsNumber: List<MedalsItemEntity>,
    val medalWinners: List<MedalsCompetitorEntity>,
    val extraData: Map<String, String>,
) : MedalsBaseEntity(
    id = "${organisationEntity.id}_${disciplineCode}",
)
