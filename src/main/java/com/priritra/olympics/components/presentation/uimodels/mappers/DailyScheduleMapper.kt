package com.priritra.olympics.components.presentation.uimodels.mappers

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Sport
import com.priritra.olympics.components.domain.enums.SportLevel
import com.priritra.olympics.components.domain.schedules.CompetitorResultsEntity
import com.priritra.olympics.components.domain.schedules.GroupScheduleItemEntity
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.domain.schedules.ScheduleItem
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ChildScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorResultsUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.CompetitorUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.EventItem
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.GuideUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ParentScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleSessionItem
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.vocabulary.UiLabelKey

import kotlin.text.Regex

class DailyScheduleMapper : MapperBase() {
    /**
     * Returns the date as "yyyy-MM-dd" and the time as "HH:mm"; a failed format gives an empty
     * string rather than null.
     */
    private fun formatDateTime(entity: ScheduleItem, showLocalTime: Boolean): Pair<String, String> {
        return if (showLocalTime) {
            // Local time parses the start date with an explicit zone-offset pattern, while the
            // other branch uses the default parsing of DateUtils.
            val localDate = DateUtils.parseDate(
                entity.startDate,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            val date = DateUtils.formatDate(localDate, "yyyy-MM-dd")
            val time = DateUtils.formatDate(localDate, "HH:mm")
            Pair(date ?: "", time ?: "")
        } else {
            val localDate = DateUtils.parseDate(entity.startDate)
            val date = DateUtils.formatDate(localDate, "yyyy-MM-dd")
            val time = DateUtils.formatDate(localDate, "HH:mm")
            Pair(date ?: "", time ?: "")
        }
    }

    private fun formatMatchNumber(isHeadToHead: Boolean, unitNum: String): String {
        // Only participant-type units with a unit number get a label; the leading space lets it be
        // appended straight after other text.
        return if (isHeadToHead && unitNum.isNotEmpty()) {
            val vocabulary = ServiceLocator.getVocabulary()
            " " + vocabulary[UiLabelKey.DAILY_SCHEDULE_MATCH_NUMBER].replace("{unitNum}", unitNum)
        } else ""
    }

    private fun toEventUiModel(
        entity: UnitScheduleItemEntity,
        filter: ScheduleFilter
    ): LonelyScheduleUiModel {

        val date = formatDateTime(entity, filter.isLocalTimeShown())

        return LonelyScheduleUiModel(
            id = "${entity.id}_${entity.eventCode}",
            date = date.first,
            isLive = entity.isLiveValue(),
            isOfficial = entity.status.isFinal(),
            hasMedal = entity.hasMedalFlag(),
            alertTime = entity.eventCode,
            time = date.second,
            hasWarning = entity.status.isDisrupted(),
            data = entity,
            startTime = entity.additionalResult,
            location = entity.venueDescription,
            locationDescription = entity.eventUnitName,
            competitors = buildParticipantRows(entity, filter),
            barBackground = entity.isCertifiedOrPending(),
            completed = entity.isTmryOrCancelled(),
            hideStartDate = entity.isHideStartDate(),
            isBookmarked = entity.isBookmarkedFlag(),
            matchNumber = formatMatchNumber(
                entity.scheduleItemType.isParticipant(),
                entity.unitNum
            ),
            medal = entity.medalFlag,
            headToHeadType = entity.scheduleItemType,
            narrowStatus = formatStartText(
                entity.isHideStartDate(),
                entity.startText,
                date.second
            ),
            status = entity.status,
            titleText = entity.locationShortDescription
        )
    }

    private fun toMatchUiModel(
        entity: UnitScheduleItemEntity,
        isFirstChild: Boolean,
        isLastChild: Boolean,
        filter: ScheduleFilter,
        parentId: String
    ): ChildScheduleUiModel {

        val date = formatDateTime(entity, filter.isLocalTimeShown())

        return ChildScheduleUiModel(
            id = "${entity.id}_${parentId}",
            date = date.first,
            isLive = entity.isLiveValue(),
            isOfficial = entity.status.isFinal(),
            hasMedal = entity.hasMedalFlag(),
            alertTime = entity.eventCode,
            time = date.second,
            hasWarning = entity.status.isDisrupted(),
            data = entity,
            subtitleText = entity.additionalResult,
            location = entity.eventUnitName,
            competitors = buildParticipantRows(entity, filter),
            barBackground = entity.isCertifiedOrPending(),
            completed = entity.isTmryOrCancelled(),
            hideStartDate = entity.isHideStartDate(),
            isBookmarked = entity.isBookmarkedFlag(),
            isFirst = isFirstChild,
            isLast = isLastChild,
            matchNumber = formatMatchNumber(
                entity.scheduleItemType.isParticipant(),
                entity.unitNum
            ),
            medal = entity.medalFlag,
            order = entity.order?.toInt() ?: 0,
            headToHeadType = entity.scheduleItemType,
            narrowStatus = formatStartText(
                entity.isHideStartDate(),
                entity.startText,
                date.second
            ),
            status = entity.status,
            locationDescription = entity.locationShortDescription
        )
    }

    private fun buildDetailedMarks(
        detailedMark: List<List<String>>,
        maxDetailedMarkSize: Int,
        isWinner: Boolean
    ): List<CompetitorResultUiModel> {
        val initialList = detailedMark.map {
            CompetitorResultUiModel(
                text = it.getOrNull(0).orEmpty(),
                subText = it.getOrNull(1).orEmpty(),
                medal = isWinner
            )
        }.toMutableList()

        // Pad with empty cells so every competitor row has the same number of marks
        val missingCount = maxDetailedMarkSize - detailedMark.size
        for (i in 0 until missingCount) {
            initialList.add(
                CompetitorResultUiModel(
                    text = ""
                )
            )
        }
        return initialList
    }

    private fun buildDisciplineDetails(
        entity: CompetitorResultsEntity,
        disciplineCode: String,
        resCode: String,
        round: String,
        maxDetailedMarkSize: Int,
        showResCode: Boolean,
        showResCodeBelow: Boolean
    ): CompetitorResultsUiModel {
        val disciplineData = CompetitorResultsUiModel(
            day = CompetitorResultUiModel(
                text = if (showResCode) resCode else "",
                medal = entity.isWinner()
            ),
            night = CompetitorResultUiModel(
                text = if (showResCode) round else "",
                medal = entity.isWinner()
            ),
            grade = CompetitorResultUiModel(
                text = if (showResCodeBelow) resCode else "",
                medal = entity.isWinner()
            ),
            score = CompetitorResultUiModel(
                text = entity.title,
                medal = entity.isWinner()
            ),
            scoreFlag = CompetitorResultUiModel(
                text = if (disciplineCode !in Sport.tennisCodes) entity.subtitle else "",
                medal = entity.isWinner(),
                background = disciplineCode in Sport.badmintonCodes
            ),
            detailedMark = buildDetailedMarks(
                entity.detailedMark,
                maxDetailedMarkSize,
                entity.isWinner()
            ),
            startText = entity.subtitleText.let {
                CompetitorResultUiModel(
                    text = if (!Regex("\\([^)]*\\)").containsMatchIn(it) && it.isNotEmpty()) "($it)" else it,
                    medal = entity.isWinner()
                )
            },
            contestant = entity.type
        )

        return disciplineData
    }

    private fun buildParticipantRows(
        entity: UnitScheduleItemEntity,
        filter: ScheduleFilter
    ): List<CompetitorUiModel> {
        val nocList = filter.getNocList()
        // Filter the competitors
        val competitorsWithNoc =
            when {
                // An NOC filter takes precedence for event-type units: only competitors whose code
                // matches a selected NOC id are kept, even when results are also requested.
                entity.scheduleItemType == HeadToHeadType.EVENT && nocList.isNotEmpty() -> entity.competitors
                    .filter { nocList.map { it.id }.contains(it.code) }

                // Without an NOC filter, showing results for an event-type unit narrows the rows
                // to medal holders.
                entity.scheduleItemType == HeadToHeadType.EVENT && filter.isShowResults() -> entity.competitors
                    .filter { it.hasMedal() }

                // Participant-type units show all their competitors; any other type shows no
                // competitor rows.
                entity.scheduleItemType
                    .isParticipant() -> entity.competitors

                else -> emptyList()
            }


        // Sort the competitors
        val competitors =
            ScheduleFiltering.sortWhenFiltered(
                competitorsWithNoc,
                nocList.isNotEmpty()
            )

        // Widest detailed-mark list among the shown competitors, so every row is padded to the
        // same column count; it is 0 when no competitors are shown.
        val maxDetailedMarkSize = competitors
            .maxOfOrNull { it.getResults().getDetailedMark().size } ?: 0
        return competitors.map {
            val competitorIsWinner = it.getResults().isWinner()
            val competitorIsUpcomingEvent = entity.isUpcoming()
            // A single finished winner is shown with the result code below the row instead of in
            // the side bar; with two or more competitors this is always false.
            val onFinal = entity.isFinished() && it.getResults().isWinner() && competitors.size == 1
            // The side bar shows the result code and round only for winners or for units that have
            // not started yet, and never together with the below-row placement.
            val scheduleCompetitorRowRightSideBar =
                (competitorIsWinner || competitorIsUpcomingEvent) && !onFinal
            CompetitorUiModel(
                id = it.getId(),
                iconUrl = getIconUrl(it.getCode()),
                noc = it.getNoc(),
                code = it.getCode(),
                medalType = it.getResults().getMedalType(),
                medal = it.hasMedal(),
                background = it.getResults().isWinner(),
                data = buildDisciplineDetails(
                    it.getResults(),
                    entity.disciplineCode,
                    entity.resCode,
                    entity.round,
                    maxDetailedMarkSize,
                    scheduleCompetitorRowRightSideBar,
                    onFinal
                ),
                guides = it.getGuides().map { guide ->
                    GuideUiModel(
                        text = guide.code,
                        iconUrl = guide.name
                    )
                },
                guideText = if (entity.isParalympicsPilot()) UiLabelKey.PARALYMPICS_ATHLETE_PILOT_LABEL
                else UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                athleteClass = it.getParaClass()
            )
        }
    }

    private fun toDayScheduleUiModel(
        entity: GroupScheduleItemEntity,
        filter: ScheduleFilter
    ): ParentScheduleUiModel {
        val date = formatDateTime(entity, filter.isLocalTimeShown())
        val discipline = if (entity.type == SportLevel.DISCIPLINE)
            // For discipline-level groups the bar title lists each distinct non-empty discipline
            // name of the children, comma separated, for example "Sprint, Relay".
            entity.children.map { it.disciplineNameAlt }.filter { it.isNotEmpty() }
                .distinct().joinToString(", ")
        else entity.subtitle
        return ParentScheduleUiModel(
            id = entity.id,
            date = date.first,
            isLive = entity.isLive(),
            isOfficial = entity.children.all { it.status.isFinal() },
            hasMedal = entity.hasMedals(),
            alertTime = entity.title,
            time = date.second,
            hasWarning = entity.hasWarnings(),
            data = entity,
            children = entity.children
                .mapIndexed { index, childEntity ->
                    toMatchUiModel(
                        childEntity,
                        isFirstChild = index == 0,
                        isLastChild = index == entity.children.size - 1,
                        filter,
                        entity.id
                    )
                },
            barText = entity.subtitleText,
            barTitle = discipline
        )
    }

    private fun formatStartText(
        hideStartDate: Boolean,
        startText: String,
        startTime: String
    ): String {
        // The "Not Before" check ignores case and only applies when the start date is hidden; the
        // localised label then gets the formatted start time in place of {time}.
        if (hideStartDate && startText.startsWith("Not Before", true)) {
            val vocabulary = ServiceLocator.getVocabulary()
            return vocabulary[UiLabelKey.DAILY_SCHEDULE_NOT_BEFORE_START_TEXT]
                .replace("{time}", startTime)
        }
        return startText
    }

    /**
     * Only group and unit items are handled, so every other ScheduleItem kind would need a branch
     * here.
     */
    fun toUiModel(entity: ScheduleItem, filter: ScheduleFilter): ScheduleSessionItem {
        return when (entity) {
            is GroupScheduleItemEntity -> toDayScheduleUiModel(
                entity,
                filter = filter
            )
            is UnitScheduleItemEntity -> toEventUiModel(
                entity, filter = filter
            )
        }
    }

    fun toGroupModels(
        children: List<ScheduleSessionItem>,
        addPaddingBottom: Boolean,
        hideDoublePadding: Boolean
    ): List<ScheduleExpandableTableUiModel> {
        // Every row is collapsed with no nested children; only the last row can receive the bottom
        // padding or hide the doubled padding, and only when the matching flag is set.
        val groupModels = children
            .mapIndexed { i, item ->
                ScheduleExpandableTableUiModel(
                    id = item.id,
                    type = 2,
                    children = emptyList(),
                    isExpanded = false,
                    data = EventItem(
                        eventId = item.id,
                        date = item.date,
                        time = item.time,
                        data = item,
                        useLastPadding = i == children.size - 1 && addPaddingBottom,
                        paddingIsVisible = i == children.size - 1 && hideDoublePadding
                    )
                )
            }

        return groupModels
    }
}
