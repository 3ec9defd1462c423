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

/**
 * Builds an athlete with medal totals plus one entry per medal won, each pointing back to a copy
 * of the athlete.
 */
class AthletesMapper : RemoteEntityMapper<AthletesItemRemote, MedalsAthleteEntity>() {

    override fun toEntity(remote: AthletesItemRemote): MedalsAthleteEntity {
        // The athlete is mapped once without per-medal entries, then copied to add them.
        val athlete = mapAthlete(remote)
        return athlete.copy(
            disciplineMedals = remote.medalsValue?.map { medalsItem ->
                val item = mapAthlete(remote)
                // Null medal items are kept, not dropped; each becomes an entry with empty
                // strings, an unofficial flag and whatever the enum lookups return for null.
                MedalsEventEntity(
                    athlete = item,
                    official = medalsItem?.officialAlias ?: false,
                    disciplineCode = medalsItem?.disciplineCodeAlias ?: "",
                    disciplineName = medalsItem?.disciplineNameAlias ?: "",
                    medal = Medal.fromCode(medalsItem?.medalTypeAlias),
                    eventCode = medalsItem?.eventAlias ?: "",
                    eventName = medalsItem?.eventNameAlias ?: "",
                    eventCategory = EventCategory.fromValue(medalsItem?.categoryAlias),
                    date = medalsItem?.dateAlias ?: "",
                    className = medalsItem?.classNameAlias ?: "",
                    classDescription = medalsItem?.classDescriptionAlias ?: "",
                    extraData = medalsItem?.extraDataAlias ?: emptyMap()
                )
            } ?: emptyList()
        )
    }

    /**
     * Missing counts default to zero; total is taken as sent, not summed, so 1 gold and 2 silver
     * with no total gives a total of 0.
     */
    private fun mapAthlete(remote: AthletesItemRemote): MedalsAthleteEntity {
        val medals = MedalsItemEntity(
            category = ResultCategory.TOTAL,
            gold = remote.medalsGoldValue ?: 0,
            silver = remote.medalsSilverValue ?: 0,
            bronze = remote.medalsBronzeValue ?: 0,
            total = remote.medalsTotalValue ?: 0
        )
        // The same counts appear both as fields and inside the TOTAL medals item, so the two
        // always match.
        return MedalsAthleteEntity(
            code = remote.codeValue.orEmpty(),
            gender = Gender.fromValue(remote.genderValue),
            fullName = remote.fullNameValue.orEmpty(),
            initialName = remote.initialNameValue.orEmpty(),
            tvInitialName = remote.tvInitialNameValue.orEmpty(),
            tvName = remote.tvNameValue.orEmpty(),
            organisation = remote.organisationValue.orEmpty(),
            organisationName = remote.organisationNameValue.orEmpty(),
            gold = remote.medalsGoldValue ?: 0,
            silver = remote.medalsSilverValue ?: 0,
            bronze = remote.medalsBronzeValue ?: 0,
            total = remote.medalsTotalValue ?: 0,
            medals = medals,
            extraData = remote.extraDataValue ?: emptyMap(),
            disciplineMedals = emptyList(),
            guides = remote.guideNamesValue.orEmpty(),
        )
    }

    /**
     * Reverse mapping is not supported and always returns null.
     */
    override fun toRemote(entity: MedalsAthleteEntity): AthletesItemRemote? {
        return null
    }
}
