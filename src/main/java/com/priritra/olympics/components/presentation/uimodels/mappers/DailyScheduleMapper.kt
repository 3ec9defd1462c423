/*
 * Turns schedule domain items into the UI models of a daily schedule list. toUiModel is the entry
 * point. A group entity becomes a parent model whose children are mapped one by one as matches,
 * and a single unit becomes a standalone model. Both paths share formatDateTime for the date and
 * time strings and buildParticipantRows for the competitor rows. buildParticipantRows filters and
 * sorts competitors, then builds each row's result cells, padded to a shared width. toGroupModels
 * then wraps already mapped items as level-2 expandable table rows, and localized labels come from
 * the vocabulary obtained through ServiceLocator.
 */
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
     * Returns (date as "yyyy-MM-dd", time as "HH:mm"). With local time shown, startDate is parsed
     * against an explicit pattern that carries a zone offset, such as "2024-07-28T14:30:00+0200".
     * Otherwise DateUtils' default parse is used, so the two branches differ only in how the
     * string is read.
     */
    private fun formatDateTime(entity: ScheduleItem, showLocalTime: Boolean): Pair<String, String> {
        return if (showLocalTime) {
            val localDate = DateUtils.parseDate(
                entity.startDate,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            val date = DateUtils.formatDate(localDate, "yyyy-MM-dd")
            val time = DateUtils.formatDate(localDate, "HH:mm")
            // A part that formats to null becomes an empty string, so the UI models never receive
            // null date or time text.
            Pair(date ?: "", time ?: "")
        } else {
            val localDate = DateUtils.parseDate(entity.startDate)
            val date = DateUtils.formatDate(localDate, "yyyy-MM-dd")
            val time = DateUtils.formatDate(localDate, "HH:mm")
            Pair(date ?: "", time ?: "")
        }
    }

    /**
     * Callers pass scheduleItemType.isParticipant as isHeadToHead. The result starts with a space
     * so it can be appended right after other text. For example, unitNum "12" fills the {unitNum}
     * placeholder of the translated label, and an empty unitNum yields "".
     */
    private fun formatMatchNumber(isHeadToHead: Boolean, unitNum: String): String {
        return if (isHeadToHead && unitNum.isNotEmpty()) {
            val vocabulary = ServiceLocator.getVocabulary()
            " " + vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_MATCH_NUMBER).replace("{unitNum}", unitNum)
        } else ""
    }

    /**
     * Maps a unit that stands alone in the list. Its id joins the entity id and event code with an
     * underscore.
     */
    private fun toEventUiModel(
        entity: UnitScheduleItemEntity,
        filter: ScheduleFilter
    ): LonelyScheduleUiModel {

        val date = formatDateTime(entity, filter.isLocalTimeShown())

        return LonelyScheduleUiModel(
            id = "${entity.id}_${entity.eventCode}",
            date = date.first,
            isLive = entity.isLiveValue(),
            isFinished = entity.status.isFinal,
            hasMedals = entity.hasMedalFlag,
            olympicDay = entity.olympicDay,
            time = date.second,
            hasWarnings = entity.status.isDisrupted,
            entity = entity,
            additionalResult = entity.additionalResult,
            disciplineName = entity.disciplineName,
            eventName = entity.eventUnitName,
            filteredCompetitors = buildParticipantRows(entity, filter),
            hideContextualMenu = entity.isCertifiedOrPending,
            hideBookmarkIcon = entity.isTmryOrCancelled,
            hideStartDate = entity.hideStartDate,
            isBookmarked = entity.isBookmarked,
            matchNumber = formatMatchNumber(
                entity.scheduleItemType.isParticipant,
                entity.unitNum
            ),
            medalType = entity.medalFlag,
            scheduleItemType = entity.scheduleItemType,
            startText = formatStartText(
                entity.hideStartDate,
                entity.startText,
                date.second
            ),
            status = entity.status,
            locationShortDescription = entity.locationShortDescription
        )
    }

    /**
     * Maps a unit nested under a group. Appending parentId to the id keeps the same unit distinct
     * if it appears under more than one parent. A null order becomes 0.
     */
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
            isFinished = entity.status.isFinal,
            hasMedals = entity.hasMedalFlag,
            olympicDay = entity.olympicDay,
            time = date.second,
            hasWarnings = entity.status.isDisrupted,
            entity = entity,
            additionalResult = entity.additionalResult,
            eventName = entity.eventUnitName,
            filteredCompetitors = buildParticipantRows(entity, filter),
            hideContextualMenu = entity.isCertifiedOrPending,
            hideBookmarkIcon = entity.isTmryOrCancelled,
            hideStartDate = entity.hideStartDate,
            isBookmarked = entity.isBookmarked,
            isFirstChild = isFirstChild,
            isLastChild = isLastChild,
            matchNumber = formatMatchNumber(
                entity.scheduleItemType.isParticipant,
                entity.unitNum
            ),
            medalType = entity.medalFlag,
            order = entity.order?.toInt() ?: 0,
            scheduleItemType = entity.scheduleItemType,
            startText = formatStartText(
                entity.hideStartDate,
                entity.startText,
                date.second
            ),
            status = entity.status,
            locationShortDescription = entity.locationShortDescription
        )
    }

    /**
     * Each inner list is read as [result, apex], and a missing entry becomes "". Rows are padded
     * with empty, non-winner cells up to maxDetailedMarkSize. With a maximum of 5 and 3 marks, two
     * blanks are added, and when nothing is missing the loop does not run.
     */
    private fun buildDetailedMarks(
        detailedMark: List<List<String>>,
        maxDetailedMarkSize: Int,
        isWinner: Boolean
    ): List<CompetitorResultUiModel> {
        val initialList = detailedMark.map {
            CompetitorResultUiModel(
                result = it.getOrNull(0).orEmpty(),
                apex = it.getOrNull(1).orEmpty(),
                isWinner = isWinner
            )
        }.toMutableList()

        // Pad with empty cells so every competitor row has the same number of marks
        val missingCount = maxDetailedMarkSize - detailedMark.size
        for (i in 0 until missingCount) {
            initialList.add(
                CompetitorResultUiModel(
                    result = ""
                )
            )
        }
        return initialList
    }

    /**
     * resCode and round show only when showResCode is set, and resCodeBelow only when
     * showResCodeBelow is set. buildParticipantRows passes flags that cannot both be true, so the
     * code appears beside the row or below it, never both. Mark is blank for tennis codes and bold
     * for badminton codes. Every cell carries the competitor's winner flag.
     */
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
            resCode = CompetitorResultUiModel(
                result = if (showResCode) resCode else "",
                isWinner = entity.isWinner()
            ),
            round = CompetitorResultUiModel(
                result = if (showResCode) round else "",
                isWinner = entity.isWinner()
            ),
            resCodeBelow = CompetitorResultUiModel(
                result = if (showResCodeBelow) resCode else "",
                isWinner = entity.isWinner()
            ),
            irm = CompetitorResultUiModel(
                result = entity.irm,
                isWinner = entity.isWinner()
            ),
            mark = CompetitorResultUiModel(
                result = if (disciplineCode !in Sport.getTennisCodes()) entity.mark else "",
                isWinner = entity.isWinner(),
                isBold = disciplineCode in Sport.getBadmintonCodes()
            ),
            detailedMark = buildDetailedMarks(
                entity.detailedMark,
                maxDetailedMarkSize,
                entity.isWinner()
            ),
            additionalMark = entity.additionalMark.let {
                // Wraps a non-empty mark in parentheses unless it already contains a parenthesized
                // group. "1.2" becomes "(1.2)", while "(1.2)", "x (y)" and "" stay as they are.
                CompetitorResultUiModel(
                    result = if (!Regex("\\([^)]*\\)").containsMatchIn(it) && it.isNotEmpty()) "($it)" else it,
                    isWinner = entity.isWinner()
                )
            },
            penalty = entity.penalty
        )

        return disciplineData
    }

    /**
     * Builds one row per displayed competitor. It filters first, then sorts, then sizes the
     * detailed-mark columns, then builds each row.
     */
    private fun buildParticipantRows(
        entity: UnitScheduleItemEntity,
        filter: ScheduleFilter
    ): List<CompetitorUiModel> {
        // A non-empty NOC list marks the filter as active. That affects both which competitors are
        // kept and how they are sorted.
        val nocList = filter.getNocList()
        // Filter the competitors
        val competitorsWithNoc =
            when {
                // An NOC filter takes precedence for event-type units: only competitors whose NOC
                // matches a selected NOC id are kept, even when results are also requested.
                entity.scheduleItemType == HeadToHeadType.EVENT && nocList.isNotEmpty() -> entity.competitors
                    .filter { nocList.map { it.id }.contains(it.noc) }

                // Without an NOC selection, asking for results on an event unit shows only medal
                // holders.
                entity.scheduleItemType == HeadToHeadType.EVENT && filter.isShowResults() -> entity.competitors
                    .filter { it.hasMedal() }

                // Event units with no NOC or results filter fall through to this check. Types that
                // are not participant types get no rows at all.
                entity.scheduleItemType
                    .isParticipant -> entity.competitors

                else -> emptyList()
            }


        // Sort the competitors
        val competitors =
            with(ScheduleFiltering) {
                // The sort is told whether an NOC filter is active, so filtered and unfiltered
                // lists can be ordered differently.
                competitorsWithNoc.sortWhenFiltered(
                    nocList.isNotEmpty()
                )
            }

        // The maximum is taken over the kept rows only, with 0 when there are none, so every row
        // pads to the same column count.
        val maxDetailedMarkSize = competitors
            .maxOfOrNull { it.results.detailedMark.size } ?: 0
        return competitors.map {
            val competitorIsWinner = it.results.isWinner()
            val competitorIsUpcomingEvent = entity.isUpcoming
            // True only when the unit is final, this competitor won, and exactly one row remains,
            // for example after an NOC filter leaves a single winner. In that case the result code
            // goes below the row instead of in the side bar.
            val onFinal = entity.status.isFinal && it.results.isWinner() && competitors.size == 1
            // The side bar shows for winners and for upcoming units, but never together with the
            // below-row placement.
            val scheduleCompetitorRowRightSideBar =
                (competitorIsWinner || competitorIsUpcomingEvent) && !onFinal
            CompetitorUiModel(
                code = it.code,
                flagUrl = getOrganisationName(it.noc),
                name = it.name,
                noc = it.noc,
                medalType = it.results.medalType,
                isMedalist = it.hasMedal(),
                isWinner = it.results.isWinner(),
                results = buildDisciplineDetails(
                    it.results,
                    entity.disciplineCode,
                    entity.resCode,
                    entity.round,
                    maxDetailedMarkSize,
                    scheduleCompetitorRowRightSideBar,
                    onFinal
                ),
                guides = it.guides.map { guide ->
                    GuideUiModel(
                        code = guide.code,
                        name = guide.name
                    )
                },
                guidesVocabularyKey = if (entity.isCrdOrCtr) UiLabelKey.PARALYMPICS_ATHLETE_PILOT_LABEL
                else UiLabelKey.PARALYMPICS_ATHLETE_GUIDES_LABEL,
                paraClass = it.paraClass
            )
        }
    }

    /**
     * Maps a group and all its children. For discipline-level groups, the subtitle is built from
     * the children's distinct non-empty discipline names. For example, ["Tennis", "", "Tennis",
     * "Badminton"] gives "Tennis, Badminton"; any other level keeps the entity subtitle.
     */
    private fun toDayScheduleUiModel(
        entity: GroupScheduleItemEntity,
        filter: ScheduleFilter
    ): ParentScheduleUiModel {
        val date = formatDateTime(entity, filter.isLocalTimeShown())
        val discipline = if (entity.type == SportLevel.DISCIPLINE)
            entity.children.map { it.disciplineName }.filter { it.isNotEmpty() }
                .distinct().joinToString(", ")
        else entity.subtitle
        // isFinished uses all(), so a group with no children counts as finished. With one child,
        // that child is flagged as both first and last.
        return ParentScheduleUiModel(
            id = entity.id,
            date = date.first,
            isLive = entity.isLive,
            isFinished = entity.children.all { it.status.isFinal },
            hasMedals = entity.hasMedals,
            olympicDay = entity.olympicDay,
            time = date.second,
            hasWarnings = entity.hasWarnings,
            entity = entity,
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
            title = entity.title,
            subtitle = discipline
        )
    }

    /**
     * When the start date is hidden and the text begins with "Not Before" (case-insensitive), the
     * text is swapped for the translated label with {time} set to the formatted start time. All
     * other text passes through unchanged.
     */
    private fun formatStartText(
        hideStartDate: Boolean,
        startText: String,
        startTime: String
    ): String {
        if (hideStartDate && startText.startsWith("Not Before", true)) {
            val vocabulary = ServiceLocator.getVocabulary()
            return vocabulary.translate(UiLabelKey.DAILY_SCHEDULE_NOT_BEFORE_START_TEXT)
                .replace("{time}", startTime)
        }
        return startText
    }

    /**
     * The when has no else branch, which compiles only because these two entity types cover every
     * ScheduleItem. Adding a subtype means adding a branch here.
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

    /**
     * Every item becomes a collapsed level-2 row in the original order, and empty input yields an
     * empty list. Both padding flags can be true only for the last item, so only the end of the
     * section receives bottom padding.
     */
    fun toGroupModels(
        children: List<ScheduleSessionItem>,
        addPaddingBottom: Boolean,
        hideDoublePadding: Boolean
    ): List<ScheduleExpandableTableUiModel> {
        val groupModels = children
            .mapIndexed { i, item ->
                ScheduleExpandableTableUiModel(
                    id = item.id,
                    level = 2,
                    isExpanded = false,
                    scheduleInfo = EventItem(
                        id = item.id,
                        localDate = item.date,
                        olympicDay = item.olympicDay,
                        unitScheduleUiModel = item,
                        addPaddingBottom = i == children.size - 1 && addPaddingBottom,
                        hideDoublePaddingBottom = i == children.size - 1 && hideDoublePadding
                    )
                )
            }

        return groupModels
    }
}
