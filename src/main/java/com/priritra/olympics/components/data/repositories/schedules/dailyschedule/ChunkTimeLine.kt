/*
 * Groups chunk ids into past, today and future; only today's id is reassignable.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

data class ChunkTimeLine(
    val pastChunksIds: List<String> = listOf(),
    var todayChunksId: String? = null,
    val futureChunksIds: List<String> = listOf(),
)
