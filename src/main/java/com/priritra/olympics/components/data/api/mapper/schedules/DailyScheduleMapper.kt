/*
 * Turns a daily schedule response into a DailyScheduleEntity. toEntity sends each group through
 * mapGroup and each unit through mapUnitItem, and mapUnitItem maps competitors through
 * mapCompetitor, which sorts their guides with GuideItemComparator. Missing remote values become
 * empty strings, false, 0 or empty collections, and enum fields are parsed from those defaults. A
 * unit's status depends on its competitors' medals, so competitors must be mapped before the
 * status is computed. toRemote returns null, so only the remote-to-entity direction works.
 */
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
        // A null group still yields an entity, with an empty id, title and dates and with the
        // group type parsed from an empty string. isUpcoming, olympicDay and children are not read
        // from the response: they are always false, an empty string and an empty list.
        return GroupScheduleItemEntity(
            id = remote?.id ?: "",
            isLive = remote?.isLive ?: false,
            isUpcoming = false,
            olympicDay = "",
            hasMedals = remote?.hasMedals ?: false,
            hasWarnings = remote?.hasWarnings ?: false,
            title = remote?.title ?: "",
            subtitle = remote?.subTitle ?: "",
            startDate = remote?.startDate ?: "",
            type = SportLevel.parse(remote?.type ?: ""),
            children = emptyList()
        )
    }

    /**
     * Maps the remote model to the entity model.
     *
     * @param remote Remote data model.
     * @return Entity domain model.
     */
    override fun toEntity(remote: DailyScheduleRemote): DailyScheduleEntity {
        // A missing groups or units list gives an empty list. Null entries inside a list are still
        // passed on, because mapGroup and mapUnitItem accept nullable input, so they become
        // default-filled entities rather than being dropped.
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
        // Competitors are mapped first because the medal check below and the entity's competitors
        // list both use this result. A missing competitors list means no competitors and therefore
        // no protest flag.
        val competitorsAlias = remote?.competitors?.map(::mapCompetitor) ?: emptyList()
        // A missing resultStatus is parsed from an empty string.
        val resultStatus = ResultStatus.parse(remote?.resultStatus ?: "")
        // The flag is set only when the result status is PROTESTED and hasMedal() is true for at
        // least one competitor. For example, PROTESTED with no medalled competitor leaves it
        // false, and so does a medalled competitor under any other status.
        val isProtestedOrCorrected = resultStatus == ResultStatus.PROTESTED &&
                competitorsAlias.any { it.hasMedal() }
        // The parsed status is reused below, where isUpcoming is taken from status.isPending
        // rather than from any remote field.
        val status = EventStatus.parse(
            value = remote?.status ?: "",
            isProtested = isProtestedOrCorrected
        )

        // Some entity fields come from differently named remote fields: locationCode from
        // location, venueCode from venue and isLive from liveFlag. groupId joins the group id and
        // the olympic day, so groupId "G1" on day "5" gives "G1_5", and an empty or null groupId
        // gives an empty string. gender and medalFlag pass possibly null values straight to their
        // parsers.
        return UnitScheduleItemEntity(
            competitors = competitorsAlias,
            resultStatus = resultStatus,
            status = status,
            id = remote?.id ?: "",
            additionalResult = remote?.additionalResult ?: "",
            alertMessage = remote?.alertMessage ?: "",
            disciplineCode = remote?.disciplineCode ?: "",
            disciplineName = remote?.disciplineName ?: "",
            endDate = remote?.endDate ?: "",
            eventCode = remote?.eventCode ?: "",
            eventId = remote?.eventId ?: "",
            eventUnitName = remote?.eventUnitName ?: "",
            eventUnitType = EntrantType.parse(remote?.eventUnitType ?: ""),
            extraData = remote?.extraData ?: mapOf(),
            gender = Gender.parse(remote?.genderCode),
            groupId = if (!remote?.groupId.isNullOrEmpty())
                "${remote?.groupId ?: ""}_${remote?.olympicDay}" else "",
            groupSubtitle = remote?.groupSubtitle ?: "",
            hideEndDate = remote?.hideEndDate ?: false,
            hideStartDate = remote?.hideStartDate ?: false,
            isUpcoming = status.isPending,
            isGroupLive = remote?.isGroupLive ?: false,
            isLive = remote?.liveFlag ?: false,
            locationCode = remote?.location ?: "",
            locationDescription = remote?.locationDescription ?: "",
            locationLongDescription = remote?.locationLongDescription ?: "",
            locationShortDescription = remote?.locationShortDescription ?: "",
            medalFlag = Medal.fromRank(remote?.medalFlag),
            olympicDay = remote?.olympicDay ?: "",
            order = remote?.order ?: 0,
            resCode = remote?.resCode ?: "",
            round = remote?.round ?: "",
            scheduleItemType = HeadToHeadType.parse(remote?.scheduleItemType ?: ""),
            startDate = remote?.startDate ?: "",
            startText = remote?.startText ?: "",
            statusDescription = remote?.statusDescription ?: "",
            unitNum = remote?.unitNum ?: "",
            venueCode = remote?.venue ?: "",
            venueDescription = remote?.venueDescription ?: "",
            venueLongDescription = remote?.venueLongDescription ?: "",
            disciplineId = remote?.disciplineId ?: "",
            eventName = remote?.eventName ?: "",
            phaseId = remote?.phaseId ?: "",
            phaseName = remote?.phaseName ?: "",
            phaseType = remote?.phaseType ?: "",
            sessionCode = remote?.sessionCode ?: "",
            phaseCode = remote?.phaseCode ?: ""
        )
    }

    /**
     * Map a competitor remote model.
     *
     * @param remote Remote response.
     * @return CompetitorEntity domain model.
     */
    private fun mapCompetitor(remote: CompetitorItemRemote): CompetitorEntity {
        // The results object is read through let, so a missing results object still produces a
        // CompetitorResultsEntity, with empty strings and list and with each parser given an empty
        // string or a null medal code. The remote class field needs backticks because class is a
        // Kotlin keyword.
        return CompetitorEntity(
            code = remote.code ?: "",
            noc = remote.noc ?: "",
            name = remote.name ?: "",
            order = remote.order ?: 0,
            results = remote.results.let { resultsValue ->
                CompetitorResultsEntity(
                    additionalMark = resultsValue?.additionalMarkAlias ?: "",
                    detailedMark = resultsValue?.detailedMarkAlias ?: emptyList(),
                    irm = resultsValue?.irmAlias ?: "",
                    mark = resultsValue?.markAlias ?: "",
                    medalType = Medal.fromCode(resultsValue?.medalTypeAlias),
                    position = resultsValue?.positionAlias ?: "",
                    winnerLoserTie = MatchOutcome.parse(resultsValue?.winnerLoserTieAlias ?: ""),
                    penalty = CardType.parse(resultsValue?.penaltyAlias ?: "")
                )
            },
            guides = remote.guides?.sortedWith(GuideItemComparator())
                ?.map {
                    // Guides are ordered by their order field before mapping, so the resulting
                    // list follows that value rather than the response order. A missing guides
                    // list gives no guides.
                    GuideEntity(
                        code = it.code ?: "",
                        name = it.name ?: "",
                    )
                } ?: emptyList(),
            paraClass = remote.`class` ?: "",
            paraClassDescription = remote.classDescription ?: ""
        )
    }

    /**
     * Mapping back to the remote model is not supported.
     */
    override fun toRemote(entity: DailyScheduleEntity): DailyScheduleRemote? = null
}
