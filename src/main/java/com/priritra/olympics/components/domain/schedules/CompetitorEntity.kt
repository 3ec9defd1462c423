/*
 * Carries one competitor's schedule data; @Parcelize generates the Parcel code, which also writes
 * the nested results entity.
 */
package com.priritra.olympics.components.domain.schedules

import android.os.Parcelable
import com.priritra.olympics.components.domain.enums.Medal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitorEntity(
    val code: String,
    val noc: String,
    val name: String,
    val order: Int,
    val results: CompetitorResultsEntity,
    val guides: List<GuideEntity>,
    val paraClass: String,
    val paraClassDescription: String,
) : Parcelable {
    /**
     * True for every Medal value except UNDEFINED.
     */
    fun hasMedal(): Boolean = results.medalType != Medal.UNDEFINED
}
