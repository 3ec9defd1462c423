/*
 * Retrofit service whose endpoints each take a full URL at call time and emit through an RxJava
 * Observable. The markers steer AnnotatedConverter: medal standings and live events are parsed as
 * JSON, and the video-token and countdown calls return raw strings. trigger sends a JSON
 * TriggerBody and reads the reply as a string inside Response, so status and headers stay visible.
 */
package com.android.app.framework.api

import com.android.app.framework.api.request.TriggerBody
import com.android.app.framework.api.response.LiveEventsResponse
import com.android.app.framework.api.response.MedalStandingResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TokyoApi {

    @JsonResponse
    @Headers("Content-Type: application/json")
    @GET
    fun getMedalStandings(@Url url: String) : Observable<MedalStandingResponse>

    @JsonResponse
    @Headers("Content-Type: application/json")
    @GET
    fun getLiveEvents(@Url url: String) : Observable<LiveEventsResponse>

    @ScalarResponse
    @GET
    fun tokenizeVideoUrl(@Url url: String) : Observable<String>

    @ScalarResponse
    @GET
    fun getOmegaCountdown(@Url url: String) : Observable<String>


    @JsonRequest
    @ScalarResponse
    @Headers("Content-Type: application/json")
    @POST
    fun trigger(@Url url: String, @Body triggerBody: TriggerBody) : Observable<Response<String>>

    companion object {
        val TAG: String = TokyoApi::class.java.simpleName
    }
}
