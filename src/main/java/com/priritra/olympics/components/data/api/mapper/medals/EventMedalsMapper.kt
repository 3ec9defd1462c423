/*
 * Turns a remote medal table, grouped by discipline, into a domain tree of disciplines, their
 * events and each event's medal winners, plus the event info block. mapDisciplines walks the three
 * nested lists. At each level it takes a bare node from mapDiscipline or mapEvent and copies the
 * mapped children into it. Winners and events also carry a freshly built parent node whose own
 * child list is empty, so the tree has no cycles. Only codes and winner fields come from the
 * remote data; discipline and event names stay blank.
 */
package com.priritra.olympics.components.data.api.mapper.medals

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.medals.DisciplineItemRemote
import com.priritra.olympics.components.data.models.medals.EventItemRemote
import com.priritra.olympics.components.data.models.medals.EventMedalsRemote
import com.priritra.olympics.components.data.models.medals.MedalWinnerItemRemote
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.medals.EventInfoEntity
import com.priritra.olympics.components.domain.medals.MedalistsBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity

class EventMedalsMapper : RemoteEntityMapper<EventMedalsRemote, MedalistsBySportEntity>() {

    override fun toEntity(remote: EventMedalsRemote): MedalistsBySportEntity {
        return MedalistsBySportEntity(
            eventInfo = EventInfoEntity.fromRemote(remote.eventInfo),
            medals = mapDisciplines(remote.disciplines)
        )
    }

    /**
     * Null lists at any level become empty and null entries are dropped. A discipline whose events
     * are [e1, null], with e1 winners [w1, null, w2], yields one event holding two winners. The
     * order of the remote lists is kept.
     */
    private fun mapDisciplines(remote: List<DisciplineItemRemote?>?): List<MedalsSportEntity> {
        return remote.orEmpty().filterNotNull().map { item ->
            mapDiscipline(item).copy(
                events = item
                    .events
                    ?.filterNotNull()
                    ?.map { event ->
                        mapEvent(item, event).copy(
                            medalWinners = event.medalWinners
                                ?.filterNotNull()
                                ?.map { winner ->
                                    mapWinner(item, event, winner)
                                }
                                .orEmpty()
                        )
                    }
                    .orEmpty()
            )
        }
    }

    private fun mapDiscipline(discipline: DisciplineItemRemote): MedalsSportEntity {
        return MedalsSportEntity(
            disciplineCode = discipline.disciplineCode.orEmpty(),
            disciplineName = "",
            events = emptyList()
        )
    }

    /**
     * Only eventCode is read from the remote event; the category is fixed to UNDEFINED, and the
     * name and extra data are empty. The embedded discipline is rebuilt here rather than shared
     * with the enclosing one.
     */
    private fun mapEvent(discipline: DisciplineItemRemote, event: EventItemRemote): MedalsEventBySportEntity {
        return MedalsEventBySportEntity(
            eventCode = event.eventCode.orEmpty(),
            disciplineEntity = mapDiscipline(discipline),
            eventName = "",
            eventCategory = EventCategory.UNDEFINED,
            medalWinners = emptyList(),
            extraData = emptyMap()
        )
    }

    private fun mapWinner(
        discipline: DisciplineItemRemote,
        eventItem: EventItemRemote,
        winnerItemRemote: MedalWinnerItemRemote
    ): MedalsWinnerBySportEntity {
        // A missing medal type is turned into an empty string before Medal.fromCode, and a missing
        // official flag counts as false.
        return MedalsWinnerBySportEntity(
            organisation = winnerItemRemote.organisation.orEmpty(),
            organisationDescription = winnerItemRemote.organisationDescription.orEmpty(),
            medalType = Medal.fromCode(winnerItemRemote.medalType.orEmpty()),
            official = winnerItemRemote.official ?: false,
            competitorCode = winnerItemRemote.competitorCode.orEmpty(),
            competitorType = ParticipantType.parse(winnerItemRemote.competitorType),
            competitorDisplayName = winnerItemRemote.competitorDisplayName.orEmpty(),
            competitorGender = Gender.parse(winnerItemRemote.competitorGender),
            date = winnerItemRemote.date.orEmpty(),
            eventEntity = mapEvent(discipline, eventItem),
            guideNames = winnerItemRemote.guideNames.orEmpty()
        )
    }

    override fun toRemote(entity: MedalistsBySportEntity): EventMedalsRemote? {
        return null
    }
}
