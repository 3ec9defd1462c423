package com.priritra.olympics.components.data.api.mapper.schedules

import com.priritra.olympics.components.core.api.mapper.RemoteEntityMapper
import com.priritra.olympics.components.data.models.schedule.CompetitorItemRemote
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemote
import com.priritra.olympics.components.data.models.schedule.GroupRemote
import com.priritra.olympics.components.data.models.schedule.UnitItemRemote
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.MatchOutcome
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.domain.enums.SportLevel
import com.priritra.olympics.components.domain.schedules.CompetitorEntity
import com.priritra.olympics.components.domain.schedules.CompetitorResultsEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.GroupScheduleItemEntity
import com.priritra.olympics.components.domain.schedules.GuideEntity
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity

/**
 * Maps daily schedule responses.
 */
class DailyScheduleMapper : RemoteEntityMapper<DailyScheduleRemote, DailyScheduleEntity>() {
    /**
     * Map a group remote model.
     *
     * @param remote Remote response.
     * @return GroupScheduleItemEntity domain model.
     */
    private fun mapGroup(remote: GroupRemote?): GroupScheduleItemEntity {
        // A null group still gives an item with empty strings and false flags. isActive,
        // olympicDay and warnings are fixed here and are never read from the response.
        return GroupScheduleItemEntity(
            id = remote?.id ?: "",
            isLive = remote?.isLive ?: false,
            isActive = false,
            olympicDay = "",
            hasMedals = remote?.hasMedals ?: false,
            hasWarnings = remote?.hasWarnings ?: false,
            title = remote?.title ?: "",
            subtitle = remote?.subTitle ?: "",
            startDate = remote?.startDate ?: "",
            type = SportLevel.parse(remote?.type ?: ""),
            warnings = emptyList()
        )
    }

    /**
     * Maps the remote model to the entity model.
     *
     * @param remote Remote data model.
     * @return Entity domain model.
     */
    override fun toEntity(remote: DailyScheduleRemote): DailyScheduleEntity {
        // A missing group or unit list becomes an empty list; null entries inside a list still map
        // to items with default values.
        return DailyScheduleEntity(
            groups = remote.groups?.map(::mapGroup) ?: emptyList(),
            units = remote.units?.map(::mapUnitItem) ?: emptyList()
        )
    }

    /**
     * Map a unit item remote model.
     *
     * @param remote Remote response.
     * @return UnitScheduleItemEntity domain model.
     */
    fun mapUnitItem(remote: UnitItemRemote?): UnitScheduleItemEntity {
        // Competitors are mapped first because both the protest check below and the competitor
        // list in the result need them; a null unit or a null competitor list gives an empty list,
        // so the protest check is then false.
        val competitorsAlias = remote?.competitors2?.map(::mapCompetitor) ?: emptyList()
        val resultStatus = ResultStatus.parse(remote?.resultStatus ?: "")
        // This is true only when the result is protested and at least one competitor holds a
        // medal; a protested unit with no medallist is passed on as not protested.
        val isProtestedOrCorrected = resultStatus == ResultStatus.PROTESTED &&
                competitorsAlias.any { it.hasMedal }
        // The status depends on the protest flag above, so it must be computed after the
        // competitors; isActive below is taken from this status rather than from the response.
        val status = EventStatus.parse(
            eventUnitType = remote?.eventUnitType ?: "",
            isProtestedOrCorrected = isProtestedOrCorrected
        )

        return UnitScheduleItemEntity(
            competitorsAlias = competitorsAlias,
            resultStatus = resultStatus,
            status = status,
            id = remote?.id2 ?: "",
            additionalResult = remote?.additionalResult ?: "",
            alertMessage = remote?.alertMessage2 ?: "",
            disciplineCode = remote?.disciplineCode ?: "",
            disciplineName = remote?.disciplineName ?: "",
            endDate = remote?.endDate2 ?: "",
            eventCode = remote?.eventCode ?: "",
            eventId = remote?.eventId ?: "",
            eventName = remote?.eventUnitName ?: "",
            eventUnitType = EntrantType.parse(remote?.eventUnitType3 ?: ""),
            extraData = remote?.extraData2 ?: mapOf(),
            gender = Gender.parse(remote?.genderCode),
            groupIdAlias = if (!remote?.groupId2.isNullOrEmpty())
                "${remote?.groupId2 ?: ""}_${remote?.olympicDay2}" else "",
            groupSubtitle = remote?.groupSubtitle2 ?: "",
            hideEndDate = remote?.hideEndDate ?: false,
            hideStartDate = remote?.hideStartDate2 ?: false,
            isActive = status.isActive,
            isGroupLive = remote?.isGroupLive2 ?: false,
            isLive = remote?.liveFlag ?: false,
            location = remote?.location ?: "",
            locationDescription = remote?.locationDescription2 ?: "",
            locationLongDescription = remote?.locationLongDescription ?: "",
            locationShortDescription = remote?.locationShortDescription ?: "",
            medalType = Medal.fromRank(remote?.medalFlag2),
            olympicDay = remote?.olympicDay2 ?: "",
            order = remote?.order2 ?: 0,
            resCode = remote?.resCode ?: "",
            round = remote?.round ?: "",
            scheduleItemType = HeadToHeadType.parse(remote?.scheduleItemType ?: ""),
            startDate = remote?.startDate2 ?: "",
            startText = remote?.startText ?: "",
            statusDescription = remote?.statusDescription ?: "",
            unitNum = remote?.unitNum ?: "",
            venueAlias = remote?.venue2 ?: "",
            venueDescription = remote?.venueDescription ?: "",
            venueLongDescription = remote?.venueLongDescription ?: "",
            disciplineIdAlias = remote?.disciplineId2 ?: "",
            eventNameAlias = remote?.eventName2 ?: "",
            phaseIdAlias = remote?.phaseId2 ?: "",
            phaseNameAlias = remote?.phaseName ?: "",
            phaseTypeAlias = remote?.phaseType ?: "",
            sessionCodeAlias = remote?.sessionCode ?: "",
            phaseCodeAlias = remote?.phaseCode2 ?: ""
        )
    }

    /**
     * Map a competitor remote model.
     *
     * @param remote Remote response.
     * @return CompetitorEntity domain model.
     */
    private fun mapCompetitor(remote: CompetitorItemRemote): CompetitorEntity {
        // Every missing text field becomes an empty string and every missing number becomes 0, so
        // these entities never hold null.
        return CompetitorEntity(
            code = remote.code ?: "",
            noc = remote.noc ?: "",
            markOutcome = remote.markOutcome ?: "",
            order = remote.order ?: 0,
            results = remote.results.let { resultsValue ->
                CompetitorResultsEntity(
                    additionalMark = resultsValue?.additionalMark ?: "",
                    detailedMark = resultsValue?.detailedMark ?: emptyList(),
                    irm = resultsValue?.irm ?: "",
                    mark = resultsValue?.mark ?: "",
                    medalType = Medal.fromCode(resultsValue?.medalType),
                    position = resultsValue?.position ?: "",
                    winnerLoserTie = MatchOutcome.parse(resultsValue?.winnerLoserTie ?: ""),
                    penalty = CardType.parse(resultsValue?.penalty ?: "")
                )
            },
            guides = remote.guides?.sortedWith(GuideItemComparator())
                ?.map {
                    GuideEntity(
                        code = it.codeValue ?: "",
                        name = it.nameValue ?: "",
                    )
                } ?: emptyList(),
            disciplineCode = remote.classCode ?: "",
            classDescription = remote.classDescription ?: ""
        )
    }

    /**
     * Mapping back to the remote model is not supported.
     */
    override fun toRemote(entity: DailyScheduleEntity): DailyScheduleRemote? = null
}
