/*
 * Retrofit calls for medal data in one language: the medal table, the medallists and the medals
 * per event. Each suspend call returns the converted body directly rather than a Response, so a
 * non-2xx status is thrown as an exception instead of being returned.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.models.medals.EventMedalsListRemote
import com.priritra.olympics.components.data.models.medals.MedalistRemote
import com.priritra.olympics.components.data.models.medals.MedalsRemote
import retrofit2.http.GET
import retrofit2.http.Path

interface MedalsApi {

    @GET("{lang}/medals")
    suspend fun getMedals(@Path("lang") lang: String): MedalsRemote

    @GET("{lang}/medallists")
    suspend fun getMedallists(@Path("lang") lang: String): MedalistRemote

    @GET("{lang}/eventmedals")
    suspend fun getEventMedals(@Path("lang") lang: String): EventMedalsListRemote
}
