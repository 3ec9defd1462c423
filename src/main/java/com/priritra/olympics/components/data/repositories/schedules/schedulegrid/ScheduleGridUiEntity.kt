/*
 * An immutable snapshot of the schedule grid screen: grid, competition days, favorite discipline
 * ids, today's date and disclaimers. equals and hashCode compare today by day number only. This
 * makes two snapshots taken at different times of the same day equal.
 */
package com.priritra.olympics.components.data.repositories.schedules.schedulegrid

import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ScheduleDiscipline
import java.util.Date

data class ScheduleGridUiEntity(
    val scheduleGrid: List<ScheduleDiscipline> = emptyList(),
    val competitionDays: List<String> = emptyList(),
    val favoriteDiscipline: List<String> = emptyList(),
    val today: Date = DateUtils.getFixedDate(),
    val topDisclaimers: List<DisclaimerEntity> = emptyList(),
    val bottomDisclaimer: DisclaimerEntity? = null,
) {

    // today is compared by day only
    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleGridUiEntity) return false

        return scheduleGrid == other.scheduleGrid &&
            competitionDays == other.competitionDays &&
            favoriteDiscipline == other.favoriteDiscipline &&
            (today.time / (1000 * 60 * 60 * 24)) == (other.today.time / (1000 * 60 * 60 * 24)) &&
            topDisclaimers == other.topDisclaimers &&
            bottomDisclaimer == other.bottomDisclaimer
    }

    override fun hashCode(): Int {
        var result = scheduleGrid.hashCode()
        result = 31 * result + competitionDays.hashCode()
        result = 31 * result + favoriteDiscipline.hashCode()
        // Hashes the same day number that equals compares, so equal snapshots give equal hashes.
        result = 31 * result + (today.time / (1000 * 60 * 60 * 24)).hashCode()
        result = 31 * result + topDisclaimers.hashCode()
        result = 31 * result + bottomDisclaimer.hashCode()
        return result
    }
}
