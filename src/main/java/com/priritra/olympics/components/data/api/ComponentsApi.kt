/*
 * Retrofit calls that fetch the reference lists used for filtering: genders, venues, disciplines
 * with their events, NOCs and event categories. Each is a suspend GET whose first path segment is
 * the language code, and its body is converted directly into the matching remote model.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.models.components.DisciplinesRemote
import com.priritra.olympics.components.data.models.components.EventCategoriesRemote
import com.priritra.olympics.components.data.models.components.GendersRemote
import com.priritra.olympics.components.data.models.components.NocsRemote
import com.priritra.olympics.components.data.models.components.VenuesRemote
import retrofit2.http.GET
import retrofit2.http.Path

interface ComponentsApi {

    @GET("{lang}/genders")
    suspend fun getGenders(@Path("lang") lang: String): GendersRemote

    @GET("{lang}/venues")
    suspend fun getVenues(@Path("lang") lang: String): VenuesRemote

    /**
     * The path is disciplinesevents, so one response carries each discipline together with its
     * events.
     */
    @GET("{lang}/disciplinesevents")
    suspend fun getDisciplines(@Path("lang") lang: String): DisciplinesRemote

    @GET("{lang}/nocs")
    suspend fun getNocs(@Path("lang") lang: String): NocsRemote

    @GET("{lang}/eventcategories")
    suspend fun getEventCategories(@Path("lang") lang: String): EventCategoriesRemote
}
