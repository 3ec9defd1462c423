/*
 * Describes one organisation's place in the medal table, with its ranks, its medal counts per
 * category, one count set chosen for display, and a per-discipline breakdown.
 */
package com.priritra.olympics.components.domain.medals

/**
 * The organisation code becomes the base id.
 */
data class MedalsOrganisationEntity(
    val organisationCode: String,
    val description: String,
    val rank: Int,
    val sortRank: Int,
    val rankTotal: Int,
    val medalsNumber: List<MedalsItemEntity>,
    val displayedMedalsNumber: MedalsItemEntity,
    val disciplines: List<MedalsDisciplineEntity>,
    val protocolOrder: Int,
    val extraData: Map<String, String>
) : MedalsBaseEntity(
    id = organisationCode
)
