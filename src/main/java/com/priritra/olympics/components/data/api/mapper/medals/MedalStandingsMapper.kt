/*
 * Converts a remote medal-standings payload into a domain medals table, in one direction only.
 * toEntity passes the organisation list through toNationMedalList, which walks each organisation,
 * its disciplines and each discipline's medal winners, drops null elements and uses empty lists
 * for missing ones. Each child entity holds a freshly built copy of its parent: a discipline holds
 * its organisation, and a winner holds its discipline. Parents are first built with empty child
 * lists and then filled through copy, so the back-references themselves have empty children.
 * Missing scalar fields default to 0, false, empty strings or empty maps.
 */
package com.priritra.olympics.components.data.api.mapper.medals

import androidx.compose.runtime.internal.StabilityInferred
import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.medals.DisciplinesItemRemote
import com.priritra.olympics.components.data.models.medals.MedalStandingsRemote
import com.priritra.olympics.components.data.models.medals.MedalWinnersItemRemote
import com.priritra.olympics.components.data.models.medals.MedalsNumberItemRemote
import com.priritra.olympics.components.data.models.medals.MedalsTableItemRemote
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.enums.ResultCategory
import com.priritra.olympics.components.domain.medals.EventInfoEntity
import com.priritra.olympics.components.domain.medals.MedalsCompetitorEntity
import com.priritra.olympics.components.domain.medals.MedalsDisciplineEntity
import com.priritra.olympics.components.domain.medals.MedalsItemEntity
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.domain.medals.MedalsTableEntity

@StabilityInferred(parameters = 1)
class MedalStandingsMapper : RemoteEntityMapper<MedalStandingsRemote, MedalsTableEntity>() {

    override fun toEntity(remote: MedalStandingsRemote): MedalsTableEntity {
        return MedalsTableEntity(
            medals = toNationMedalList(remote.medalsTable),
            eventInfo = EventInfoEntity.fromRemote(remote.eventInfo)
        )
    }

    /**
     * The reverse mapping yields null for every entity.
     */
    override fun toRemote(entity: MedalsTableEntity): MedalStandingsRemote? = null

    private fun toNationMedalList(remote: List<MedalsTableItemRemote?>?): List<MedalsOrganisationEntity> {
        return remote?.filterNotNull()?.map {
            // toNationMedals sets disciplines to an empty list, and copy replaces it here. The
            // organisation copies held inside disciplines and winners therefore keep the empty
            // list, which avoids a reference cycle.
            toNationMedals(it).copy(
                disciplines = it.disciplines?.filterNotNull()?.map { disciplineItem ->
                    toDiscipline(it, disciplineItem).copy(
                        medalWinners = disciplineItem.medalWinners?.filterNotNull()?.map {medalWinner ->
                            toMedalWinner(it, disciplineItem, medalWinner)
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    }

    private fun toNationMedals(remote: MedalsTableItemRemote): MedalsOrganisationEntity {
        // Takes the first medalsNumber entry whose type parses as TOTAL. If there is no such
        // entry, the displayed counts below all fall back to zero.
        val medalTotal = remote.medalsNumber?.firstOrNull {
            ResultCategory.parse(it?.type) == ResultCategory.TOTAL
        }
        return MedalsOrganisationEntity(
            organisationCode = remote.organisation.orEmpty(),
            description = remote.description.orEmpty(),
            rank = remote.rank ?: 0,
            sortRank = remote.sortRank ?: 0,
            rankTotal = remote.rankTotal ?: 0,
            medalsNumber = remote.medalsNumber?.map {
                // A null entry is not dropped. It becomes an item with zero counts and whatever
                // type ResultCategory.parse returns for null.
                MedalsItemEntity(
                    type = ResultCategory.parse(it?.type),
                    gold = it?.gold ?: 0,
                    silver = it?.silver ?: 0,
                    bronze = it?.bronze ?: 0,
                    total = it?.total ?: 0
                )
            }.orEmpty(),
            displayedMedalsNumber = MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = medalTotal?.gold ?: 0,
                silver = medalTotal?.silver ?: 0,
                bronze = medalTotal?.bronze ?: 0,
                total = medalTotal?.total ?: 0
            ),
            disciplines = emptyList(),
            protocolOrder = remote.protocolOrder ?: 0,
            extraData = remote.extraData ?: mapOf()
        )
    }

    private fun toDiscipline(
        organisation: MedalsTableItemRemote,
        discipline: DisciplinesItemRemote
    ): MedalsDisciplineEntity {
        // The organisation is rebuilt from its raw remote record, so the embedded organisation
        // entity has no disciplines.
        return MedalsDisciplineEntity(
            organisationEntity = toNationMedals(organisation),
            disciplineCode = discipline.code.orEmpty(),
            disciplineName = discipline.name.orEmpty(),
            medalsNumber = toMedalCounts(discipline),
            medalWinners = listOf(),
            extraData = discipline.extraData ?: mapOf()
        )
    }

    private fun toMedalCounts(discipline: DisciplinesItemRemote): List<MedalsItemEntity> {
        val medalDetails = mutableListOf<MedalsItemEntity>()

        // groupBy keeps categories in first-seen order, so the per-category items follow that
        // order. Winners with a null eventCategory form a group of their own.
        discipline.medalWinners?.filterNotNull()
            ?.groupBy { it.eventCategory }
            ?.forEach { (category, medals) ->
                val goldValue = medals.count { Medal.fromCode(it.medalType) == Medal.GOLD }
                val silverValue = medals.count { Medal.fromCode(it.medalType) == Medal.SILVER }
                val bronzeValue = medals.count { Medal.fromCode(it.medalType) == Medal.BRONZE }
                medalDetails.add(
                    MedalsItemEntity(
                        type = ResultCategory.parse(category),
                        gold = goldValue,
                        silver = silverValue,
                        bronze = bronzeValue,
                        total = goldValue + silverValue + bronzeValue
                    )
                )
            }

        // Totals from the discipline win; otherwise they are summed from the per-category counts
        val totalGold = discipline.gold ?: medalDetails.sumOf { it.gold }
        val totalSilver = discipline.silver ?: medalDetails.sumOf { it.silver }
        val totalBronze = discipline.bronze ?: medalDetails.sumOf { it.bronze }
        // Each total falls back on its own. With discipline.gold = 5 and discipline.silver null,
        // gold is 5 and silver is the sum over categories. The summed total equals the summed
        // gold, silver and bronze counts.
        val totalAll = discipline.total ?: medalDetails.sumOf { it.total }
        // The TOTAL item is always appended last, after the per-category items, even when the
        // discipline has no winners.
        medalDetails.add(
            MedalsItemEntity(
                type = ResultCategory.TOTAL,
                gold = totalGold,
                silver = totalSilver,
                bronze = totalBronze,
                total = totalAll
            )
        )
        // Callers get the per-category items in group order, ending with the TOTAL item.
        return medalDetails
    }
    /**
     * The discipline is rebuilt for each winner, so every winner holds its own discipline copy
     * with an empty medalWinners list. The medal counts in each copy are recomputed from all of
     * the discipline's winners.
     */
    private fun toMedalWinner(
        organisation: MedalsTableItemRemote,
        discipline: DisciplinesItemRemote,
        remote: MedalWinnersItemRemote
    ) = MedalsCompetitorEntity(
        disciplineEntity = toDiscipline(organisation, discipline),
        medalType = Medal.fromCode(remote.medalType),
        official = remote.official ?: false,
        eventCode = remote.eventCode.orEmpty(),
        eventDescription = remote.eventDescription.orEmpty(),
        eventOrder = remote.eventOrder ?: 0,
        eventCategory = EventCategory.parse(remote.eventCategory.orEmpty()),
        competitorCode = remote.competitorCode.orEmpty(),
        competitorType = ParticipantType.parse(remote.competitorType),
        competitorOrder = remote.competitorOrder ?: 0,
        competitorDisplayName = remote.competitorDisplayName.orEmpty(),
        competitorDisplayPrintName = remote.competitorDisplayPrintName.orEmpty(),
        paraClass = remote.`class`.orEmpty(),
        paraClassDescription = remote.classDescription.orEmpty(),
        guideNames = remote.guideNames ?: listOf(),
        extraData = organisation.extraData ?: mapOf()
    )
}
