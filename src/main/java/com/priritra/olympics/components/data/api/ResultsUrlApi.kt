/*
 * Retrofit calls that look up results-page URLs and alerts, with every filter sent as a query
 * parameter instead of a path segment. Competition and language codes are required on every call,
 * while phase, unit and discipline codes may be null.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.models.resultsUrl.ResultsPageAlertsResponse
import com.priritra.olympics.components.data.models.resultsUrl.ResultsUrlResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ResultsUrlApi {

    /**
     * phaseCode and eventUnitCode default to null, and Retrofit leaves null query parameters out
     * of the URL, so callers can ask at event level without them.
     */
    @GET("feedsUrl/urlByUnits")
    suspend fun getResultsPageUrlByUnits(
        @Query("competitionCode") competitionCode: String,
        @Query("languageCode") languageCode: String,
        @Query("disciplineCode") disciplineCode: String,
        @Query("genderCode") genderCode: String,
        @Query("eventCode") eventCode: String,
        @Query("phaseCode") phaseCode: String? = null,
        @Query("eventUnitCode") eventUnitCode: String? = null,
    ): ResultsUrlResponse

    /**
     * Returns the same ResultsUrlResponse type as getResultsPageUrlByUnits but takes only
     * competition and language.
     */
    @GET("feedsUrl/units")
    suspend fun getUnits(
        @Query("competitionCode") competitionCode: String,
        @Query("languageCode") languageCode: String,
    ): ResultsUrlResponse

    /**
     * disciplineCode is nullable but has no default, so callers must pass it explicitly; a null
     * drops the parameter from the request.
     */
    @GET("alert")
    suspend fun getAlerts(
        @Query("competitionCode") competitionCode: String,
        @Query("languageCode") languageCode: String,
        @Query("disciplineCode") disciplineCode: String?,
        @Query("documentSubType") documentSubType: String,
    ): ResultsPageAlertsResponse
}
