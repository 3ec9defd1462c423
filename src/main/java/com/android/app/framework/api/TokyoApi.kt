package com.android.app.framework.api

import com.android.app.framework.api.request.TriggerBody
import com.android.app.framework.api.response.LiveEventsResponse
import com.android.app.framework.api.response.MedalStandingResponse

import io.reactivex.Observable

import retrofit2.http.a_2
import retrofit2.http.f_2
import retrofit2.http.k
import retrofit2.http.o
import retrofit2.http.y
import retrofit2.s

/**
 * Every call takes a full URL, so no fixed base path applies to these endpoints.
 */
interface TokyoApi {

    @JsonResponse
    @k("Content-Type: application/json")
    @f_2
    fun getMedalStandings(@y url: String) : Observable<MedalStandingResponse>

    @JsonResponse
    @k("Content-Type: application/json")
    @f_2
    fun getLiveEvents(@y url: String) : Observable<LiveEventsResponse>

    /**
     * Returns the raw body as a String via the scalar converter, without JSON parsing.
     */
    @ScalarResponse
    @f_2
    fun tokenizeVideoUrl(@y url: String) : Observable<String>

    @ScalarResponse
    @f_2
    fun getOmegaCountdown(@y url: String) : Observable<String>


    /**
     * Sends the body as JSON but reads the reply as plain text, and keeps the full response
     * wrapper so callers can inspect it.
     */
    @JsonRequest
    @ScalarResponse
    @k("Content-Type: application/json")
    @o
    fun trigger(@y url: String, @a_2 triggerBody: TriggerBody) : Observable<s<String>>

    companion object {
        val TAG: String = TokyoApi::class.java.simpleName
    }
}
