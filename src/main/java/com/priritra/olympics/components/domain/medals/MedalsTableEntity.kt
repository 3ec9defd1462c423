/*
 * Holds the whole medal table and its event information, and both have defaults, so it can be
 * built with no arguments.
 */
package com.priritra.olympics.components.domain.medals

data class MedalsTableEntity(
    val medals: List<MedalsOrganisationEntity> = listOf(),
    val eventInfo: EventInfoEntity = EventInfoEntity()
)
