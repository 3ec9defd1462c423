/*
 * Converts a remote athlete medal record into a domain athlete entity that holds its list of medal
 * events. mapAthlete builds the athlete header with names, organisation and medal counts. toEntity
 * uses that header both as the returned object and as the back-reference inside every medal event.
 * Null remote fields fall back to empty strings, zeros, false or empty collections rather than
 * failing.
 */
package com.priritra.olympics.components.data.api.mapper.medals

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.medals.AthletesItemRemote
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsEventEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity

class AthletesMapper : RemoteEntityMapper<AthletesItemRemote, MedalsAthleteEntity>() {

    /**
     * The back-reference in each event comes from a fresh mapAthlete call, whose medals list is
     * empty, so the athlete and its events never form a cycle. A null medals list yields an empty
     * list. Null entries inside the list are not dropped: each is mapped with every field at its
     * fallback, so a list of [x, null] gives two events.
     */
    override fun toEntity(remote: AthletesItemRemote): MedalsAthleteEntity {
        val athlete = mapAthlete(remote)
        return athlete.copy(
            medals = remote.medals?.map { medalsItem ->
                val item = mapAthlete(remote)
                MedalsEventEntity(
                    athleteEntity = item,
                    official = medalsItem?.official ?: false,
                    disciplineCode = medalsItem?.disciplineCode ?: "",
                    disciplineName = medalsItem?.disciplineName ?: "",
                    medalType = Medal.fromCode(medalsItem?.medalType),
                    eventCode = medalsItem?.event ?: "",
                    eventName = medalsItem?.eventName ?: "",
                    eventCategory = EventCategory.parse(medalsItem?.category),
                    date = medalsItem?.date ?: "",
                    paraClass = medalsItem?.`class` ?: "",
                    paraClassDescription = medalsItem?.classDescription ?: "",
                    extraData = medalsItem?.extraData ?: emptyMap()
                )
            } ?: emptyList()
        )
    }

    /**
     * Medal counts are written twice: as the flat gold, silver, bronze and total fields, and as a
     * TOTAL-category summary in filteredMedalsNumber. With gold null and silver 2, both carry 0
     * gold and 2 silver. The total is copied as sent, not summed from the other three counts.
     */
    private fun mapAthlete(remote: AthletesItemRemote): MedalsAthleteEntity {
        val medals = MedalsItemEntity(
            type = ResultCategory.TOTAL,
            gold = remote.medalsGold ?: 0,
            silver = remote.medalsSilver ?: 0,
            bronze = remote.medalsBronze ?: 0,
            total = remote.medalsTotal ?: 0
        )
        return MedalsAthleteEntity(
            code = remote.code.orEmpty(),
            gender = Gender.parse(remote.gender),
            fullName = remote.fullName.orEmpty(),
            initialName = remote.initialName.orEmpty(),
            tvInitialName = remote.tvInitialName.orEmpty(),
            tvName = remote.tvName.orEmpty(),
            organisationCode = remote.organisation.orEmpty(),
            organisationName = remote.organisationName.orEmpty(),
            gold = remote.medalsGold ?: 0,
            silver = remote.medalsSilver ?: 0,
            bronze = remote.medalsBronze ?: 0,
            total = remote.medalsTotal ?: 0,
            filteredMedalsNumber = medals,
            extraData = remote.extraData ?: emptyMap(),
            medals = emptyList(),
            guideNames = remote.guideNames.orEmpty(),
        )
    }

    override fun toRemote(entity: MedalsAthleteEntity): AthletesItemRemote? {
        return null
    }
}
