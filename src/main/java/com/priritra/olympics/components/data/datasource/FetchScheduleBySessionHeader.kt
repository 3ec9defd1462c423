/*
 * Suspend function object: sends the session header and configured language tri-code through the
 * remote schedules API, then returns one response header.
 */
package com.priritra.olympics.components.data.datasource

import com.priritra.olympics.components.core.util.log.CompositeLogger

// Fetches the schedule for a session header and returns its "x-generated-at" header value
internal class FetchScheduleBySessionHeader(
    private val sessionHeader: String,
    private val remote: RemoteDataSource,
) : suspend () -> String
{
    override suspend fun invoke(): String
    {
        CompositeLogger.instance.debug("RemoteDataSource", "getScheduleBySessionHeader: $sessionHeader")

        // Argument order is language code first, then session header.
        val response = remote.schedulesApi.deleteSession(
            remote.componentsConfig.language.triCode,
            sessionHeader
        )
        // The first value wins if the header repeats, and an absent header yields an empty string.
        return response.headers().values("x-generated-at").firstOrNull() ?: ""
    }
}
