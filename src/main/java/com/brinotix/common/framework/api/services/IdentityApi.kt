/*
 * Declares Retrofit endpoints for identity calls: a raw string payload fetch, an identities POST,
 * two list GETs and a string-list POST. Every method takes its address through @Url, and headers
 * arrive either as named values or as a map the caller builds.
 */
package com.brinotix.common.framework.api.services

import com.android.app.framework.api.JsonRequest
import com.android.app.framework.api.JsonResponse
import com.android.app.framework.api.ScalarResponse
import com.brinotix.common.framework.api.request.IdentitiesBody
import com.brinotix.common.framework.api.response.EventUnitResponse
import com.brinotix.common.framework.api.response.IdentitiesResponse
import com.brinotix.common.framework.api.response.ListMRHItemResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface IdentityApi {

    @ScalarResponse
    @GET
    suspend fun getPayload(@Url url:String): String

    /**
     * Kotlin fills in the Content-Type and authority defaults at the call site when a caller omits
     * them, while User-Agent must always be passed.
     */
    @JsonRequest
    @JsonResponse
    @POST
    suspend fun getIdentities(@Body identityBody: IdentitiesBody,
                              @Url identityUrl: String,
                              @Header("User-Agent") platformUserAgent: String,
                              @Header("Content-Type") contentType: String = "text/plain",
                              @Header("authority") authority: String = "media.example"): IdentitiesResponse

    @JsonResponse
    @GET
    suspend fun getEventUnits(@Url dataUrl: String, @Header("User-Agent") platformUserAgent: String): List<EventUnitResponse>

    @JsonResponse
    @GET
    suspend fun getMrhItems(@HeaderMap headers: Map<String, String>, @Url url: String): ListMRHItemResponse

    /**
     * The nullable result lets a response with no body, such as HTTP 204, come back as null
     * instead of throwing.
     */
    @JsonRequest
    @JsonResponse
    @POST
    suspend fun postStringList(@Body stringBody: List<String>, @HeaderMap headers: Map<String, String>, @Url url: String): List<String>?
}
