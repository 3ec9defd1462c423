/*
 * Holds one discipline's code, name, live flag and day list behind getters; as a data class,
 * equality compares all four fields, including the whole day list.
 */
package com.priritra.olympics.components.domain.schedules

data class ScheduleDiscipline(
    private val code: String,
    private val name: String,
    private val liveFlag: Boolean,
    private val days: List<ScheduleDayEntity>,
) {


    fun getDisciplineCode(): String = code
    fun getDayList(): List<ScheduleDayEntity> = days
    fun isLive(): Boolean = liveFlag
    fun getDisciplineName(): String = name

    /**
     * The printed label reads ScheduleDisciplineEntity, not the class name.
     */
    override fun toString(): String {
        return "ScheduleDisciplineEntity(code=$code, name=$name, liveFlag=$liveFlag, days=$days)"
    }
}
