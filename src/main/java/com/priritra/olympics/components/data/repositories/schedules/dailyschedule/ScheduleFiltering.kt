/*
 * Narrows and groups a day's schedule units by a ScheduleFilter and the user's bookmarked ids.
 * filterDailySchedule drops any unit that fails one of the per-unit checks. groupUnits then folds
 * units that share a phase name into copies of matching group entries and sorts the result by
 * start date. applyFilter and filterSchedule mark bookmarks on those items, and when only
 * bookmarked events are requested they prune the items and recompute group flags. sortWhenFiltered
 * orders competitors by result position only while a filter is active.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.domain.schedules.CompetitorEntity
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.GroupScheduleItemEntity
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.domain.schedules.ScheduleItem
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleUiEntity

object ScheduleFiltering {

    /**
     * Prepended to the unit id for units with no phase name; groupUnits recognises these keys by
     * this prefix.
     */
    private const val SINGLE_UNIT_PREFIX = "singleUnit_"

    private fun UnitScheduleItemEntity.passesFavorites(
        filter: ScheduleFilter,
        favoriteEvents: List<String>
    ): Boolean = !filter.isBookmarkedEvents() || id in favoriteEvents

    private fun UnitScheduleItemEntity.passesLiveOnly(filter: ScheduleFilter): Boolean =
        !filter.isLiveEvents() || isLive

    private fun UnitScheduleItemEntity.passesFeaturedOnly(filter: ScheduleFilter): Boolean =
        !filter.isMedalEvents() || hasMedalFlag

    private fun UnitScheduleItemEntity.passesEventTypeFilter(filter: ScheduleFilter): Boolean =
        filter.getDisciplineList().isEmpty() ||
                filter.getDisciplineList().any { it.id == disciplineCode }

    /**
     * A discipline absent from the event map passes, because the null lookup is not equal to
     * false; e.g. with map {A: [e1]}, a unit of discipline B passes, while a unit of discipline A
     * passes only if its eventId is e1.
     */
    private fun UnitScheduleItemEntity.passesDisciplineFilter(filter: ScheduleFilter): Boolean =
        filter.getEventMap().isEmpty() || filter.getEventMap()[disciplineCode]
            ?.any { it.id == eventId } != false

    private fun UnitScheduleItemEntity.passesTagFilter(filter: ScheduleFilter): Boolean {
        // The set is built once so each competitor check is a set lookup; when NOCs are selected,
        // a unit with no competitors fails.
        val selectedNocIds = filter.getNocList().map { it.id }.toSet()
        return filter.getNocList().isEmpty() ||
                competitors.any { it.noc in selectedNocIds }
    }

    private fun UnitScheduleItemEntity.passesStatusFilter(filter: ScheduleFilter): Boolean =
        filter.getVenueList().isEmpty() || filter.getVenueList().any { it.id == venueCode }

    /**
     * Every top-level item is kept; only group children are dropped, and only by the bookmark
     * check, while every unit, nested or not, gets isBookmarked from favoriteEvents. A group can
     * come back with no children.
     */
    fun List<ScheduleItem>.applyFilter(
        appliedFilter: ScheduleFilter = ScheduleFilter(),
        favoriteEvents: List<String>
    ): List<ScheduleItem> = map {
        when (it) {
            is GroupScheduleItemEntity -> it.copy(
                children = it.children
                    .filter { subItem ->
                        subItem.passesFavorites(
                            appliedFilter,
                            favoriteEvents
                        )
                    }
                    .map { subItem ->
                        subItem.copy(
                            isBookmarked = subItem.id in favoriteEvents
                        )
                    }
            )

            is UnitScheduleItemEntity -> it.copy(
                isBookmarked = it.id in favoriteEvents
            )
        }
    }

    fun ScheduleUiEntity.filterSchedule(
        appliedFilter: ScheduleFilter,
        favoriteEvents: List<String>
    ): ScheduleUiEntity {
        // Top-level items are removed here rather than in applyFilter: with the bookmark filter
        // on, a group survives if any remaining child is bookmarked, and a unit only if it is
        // bookmarked itself.
        val filteredItems = scheduleItems
            .let { it.applyFilter(appliedFilter, favoriteEvents) }
            .filter { scheduleItem ->
                !appliedFilter.isBookmarkedEvents() || when (scheduleItem) {
                    is GroupScheduleItemEntity -> scheduleItem.children
                        .any { subItem -> subItem.isBookmarked }

                    is UnitScheduleItemEntity -> scheduleItem.isBookmarked
                }
            }
            .map { scheduleItem ->
                when {
                    // Group flags were set from the full child list in buildGroup, so they are
                    // recomputed from the children left after bookmark pruning.
                    appliedFilter.isBookmarkedEvents() && scheduleItem is GroupScheduleItemEntity -> {
                        scheduleItem.copy(
                            isLive = scheduleItem.children.any { subItem -> subItem.isLive },
                            hasMedals = scheduleItem.children.any { subItem -> subItem.hasMedalFlag },
                            hasWarnings = scheduleItem.children.any { subItem -> subItem.status.isDisrupted },
                            isUpcoming = scheduleItem.children.any { subItem -> subItem.isUpcoming }
                        )
                    }

                    else -> scheduleItem
                }
            }

        return copy(
            scheduleItems = filteredItems,
            filterApplied = appliedFilter.hasActiveFilter,
            isShowResultsActive = appliedFilter.isShowResults()
        )
    }

    fun DailyScheduleEntity.filterDailySchedule(
        filter: ScheduleFilter,
        favoriteEvents: List<String>
    ): DailyScheduleEntity {
        // all stops at the first lambda that returns false, so later checks are not evaluated; a
        // unit is kept only when every check passes.
        return copy(
            units = units.filter { unit ->
                listOf(
                    { unit.passesFavorites(filter, favoriteEvents) },
                    { unit.passesLiveOnly(filter) },
                    { unit.passesFeaturedOnly(filter) },
                    { unit.passesEventTypeFilter(filter) },
                    { unit.passesDisciplineFilter(filter) },
                    { unit.passesTagFilter(filter) },
                    { unit.passesStatusFilter(filter) }
                ).all { it() }
            }
        )
    }

    // Units without a phase name get their own key so they stay ungrouped.
    fun DailyScheduleEntity.groupUnits(): List<ScheduleItem> = buildList<ScheduleItem> {
        // Each empty phase name becomes the prefix plus the unit id, so units with distinct ids
        // get distinct keys; groupBy keeps keys in first-seen order, which sortByDate later
        // replaces.
        this@groupUnits.units.map { unit ->
            unit.copy(
                phaseName = unit.phaseName.ifEmpty {
                    "$SINGLE_UNIT_PREFIX${unit.id}"
                }
            )
        }.groupBy { it.phaseName }.forEach { (id, units) ->
            val first = units.first()
            // For a prefixed key only the first unit is added, so units sharing an id collapse to
            // one.
            if (first.phaseName.startsWith(SINGLE_UNIT_PREFIX)) {
                add(first)
            } else {
                // The group is matched by the phase name minus its last 11 characters; e.g. a
                // 15-character phase name is compared against group ids by its first 4 characters,
                // and a name of 11 or fewer characters becomes empty.
                val parentGroup = this@groupUnits.groups
                    .find { group -> group.id == id.dropLast(11) }

                if (parentGroup != null) {
                    add(parentGroup.buildGroup(units))
                } else {
                    // With no matching group the units are added individually, ungrouped.
                    addAll(units)
                }
            }
        }
    }.sortByDate()

    /**
     * Header fields come from the first child, with empty strings when there are no children; e.g.
     * group id "G" with first child olympicDay "D3" gets id "G_D3". Each flag is true if any child
     * has it.
     */
    private fun GroupScheduleItemEntity.buildGroup(
        children: List<UnitScheduleItemEntity>
    ) = copy(
        id = "$id" + "_" + "${children.firstOrNull()?.olympicDay.orEmpty()}",
        title = children.firstOrNull()?.olympicDay.orEmpty(),
        subtitle = children.firstOrNull()?.startDate.orEmpty(),
        isLive = children.any { it.isLive },
        isUpcoming = children.any { it.isUpcoming },
        hasMedals = children.any { it.hasMedalFlag },
        hasWarnings = children.any { it.status.isDisrupted },
        children = children
    )

    fun List<CompetitorEntity>.sortWhenFiltered(isFilterApplied: Boolean): List<CompetitorEntity> {
        return if (isFilterApplied) {
            // Ascending by results.position; when no filter is applied, the same list instance is
            // returned unchanged.
            sortedBy { it.results.position }
        } else {
            this
        }
    }

    fun List<ScheduleItem>.sortByDate(): List<ScheduleItem> {
        return sortedBy {
            // Every item's startDate is parsed with this pattern. sortedBy is stable, so items
            // with equal times keep their prior order, and the result is a new list.
            DateUtils.parseDate(it.startDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        }.toMutableList()
    }
}
