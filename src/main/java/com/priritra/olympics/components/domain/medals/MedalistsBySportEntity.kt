/*
 * Pairs one EventInfoEntity with a list of per-sport medal entries; both default to empty values
 * and are read only through getters.
 */
package com.priritra.olympics.components.domain.medals

data class MedalistsBySportEntity(
    private val eventInfo: EventInfoEntity = EventInfoEntity(),
    private val medals: List<MedalsSportEntity> = emptyList()
) {

    fun getEventInfoValue(): EventInfoEntity = eventInfo

    fun getMedalList(): List<MedalsSportEntity> = medals
}
