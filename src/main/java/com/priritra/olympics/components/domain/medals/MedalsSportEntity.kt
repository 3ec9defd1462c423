/*
 * Groups medal events under one discipline, and that discipline's code becomes the base id.
 */
package com.priritra.olympics.components.domain.medals

data class MedalsSportEntity(
    val disciplineCode: String,
    val disciplineName: String,
    val events: List<MedalsEventBySportEntity>
) : MedalsBaseEntity(
    id = disciplineCode
)
