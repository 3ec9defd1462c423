/*
 * Groups ordered competition day strings into chunks of up to three, then sorts the chunks into
 * past, current and future by comparing them with today through DateUtils. Chunks from chunkDays
 * feed both findChunkForDay and buildDayGroups, and each chunk is named by its label.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.core.util.DateUtils

internal object DailyScheduleChunker {

    /**
     * The label is the second day, or the last day of a one-day chunk, so [d1, d2, d3] gives d2.
     */
    private fun chunkLabel(chunk: List<String>): String = chunk.getOrNull(1) ?: chunk.last()

    fun chunkDays(competitionDays: List<String>): List<List<String>> {
        if (competitionDays.isEmpty()) return emptyList()
        val chunks = competitionDays.chunked(3)
        val last = chunks.lastOrNull()
        // Seven days chunk as 3, 3, 1, so the last chunk becomes [d7, next day], while eight days
        // stay as 3, 3, 2.
        return if (last != null && last.size == 1) {
            // A lone trailing day gets the following day added to its chunk
            chunks.dropLast(1) + listOf(last + DateUtils.nextDay(last.first()))
        } else {
            chunks
        }
    }

    /**
     * Returns null when no chunk contains the day.
     */
    fun List<List<String>>.findChunkForDay(day: String): String? {
        val chunk = firstOrNull { it.contains(day) }
        return chunk?.let { chunkLabel(it) }
    }

    fun buildDayGroups(chunkedCompetitionDays: List<List<String>>): ChunkTimeLine {

        if (with(DateUtils) {
                chunkedCompetitionDays.firstOrNull()?.firstOrNull().isAfterToday()
            }
        ) {
            return ChunkTimeLine(
                futureChunksIds = chunkedCompetitionDays.map { chunkLabel(it) }
            )
        } else if (with(DateUtils) {
                chunkedCompetitionDays.lastOrNull()?.lastOrNull().isBeforeToday()
            }
        ) {
            return ChunkTimeLine(
                pastChunksIds = chunkedCompetitionDays.map { chunkLabel(it) }
            )
        } else {
            val past: MutableList<List<String>> = mutableListOf()
            val upcoming: MutableList<List<String>> = mutableListOf()
            chunkedCompetitionDays.forEach {
                // A chunk counts as past only when its last day is before today, so the chunk
                // holding today becomes current.
                if (with(DateUtils) { it.lastOrNull().isBeforeToday() }) {
                    past.add(it)
                } else {
                    upcoming.add(it)
                }
            }
            var current: String? = null
            val futureDays = mutableListOf<String>()
            if (upcoming.isNotEmpty()) {
                current = chunkLabel(upcoming.first())
                futureDays.addAll(upcoming.drop(1).map { chunkLabel(it) })
            }

            return ChunkTimeLine(past.map { chunkLabel(it) }, current, futureDays)
        }
    }
}
