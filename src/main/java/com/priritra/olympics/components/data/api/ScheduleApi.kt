/*
 * Retrofit calls for competition days, daily schedules, the schedule grid and sessions, all keyed
 * by a language path segment. Most calls return Response wrappers, so the caller reads status and
 * headers itself instead of getting an exception. The delete* calls send HEAD requests to the same
 * paths as their matching GETs.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.models.components.CompetitionDaysRemote
import com.priritra.olympics.components.data.models.schedule.DailyScheduleRemote
import com.priritra.olympics.components.data.models.schedule.ScheduleGridRemote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Path

interface ScheduleApi {

    @GET("{lang}/competitiondays")
    suspend fun getCompetitionDays(@Path("lang") lang: String): CompetitionDaysRemote

    /**
     * day is inserted as a raw path segment after schedule/lite/day, so it must already be in the
     * form the server expects.
     */
    @GET("{lang}/schedule/lite/day/{day}")
    suspend fun getDailySchedule(@Path("lang") lang: String, @Path("day") day: String): Response<DailyScheduleRemote>

    @GET("{lang}/schedulegrid")
    suspend fun getScheduleGrid(@Path("lang") lang: String): Response<ScheduleGridRemote>

    /**
     * Unlike the other schedule reads, this returns the body directly, so a non-2xx status throws
     * instead of being returned.
     */
    @GET("{lang}/schedule/firstmedalevent")
    suspend fun getFirstMedalEvent(@Path("lang") lang: String): DailyScheduleRemote

    /**
     * Sends a HEAD, not a DELETE, to the schedulegrid path; only status and headers come back,
     * hence Response<Void>.
     */
    @HEAD("{lang}/schedulegrid")
    suspend fun deleteScheduleGrid(@Path("lang") lang: String): Response<Void>

    @HEAD("{lang}/schedule/lite/day/{day}")
    suspend fun deleteDailySchedule(@Path("lang") lang: String, @Path("day") day: String): Response<Void>

    @GET("{lang}/schedule/session/{id}")
    suspend fun getSession(@Path("lang") lang: String, @Path("id") id: String): Response<DailyScheduleRemote>

    /**
     * Same HEAD pattern as deleteScheduleGrid, aimed at the single session path for the given id.
     */
    @HEAD("{lang}/schedule/session/{id}")
    suspend fun deleteSession(@Path("lang") lang: String, @Path("id") id: String): Response<Void>
}
