/*
 * Declares Retrofit endpoints for text, header data, location, tokens and video recommendations.
 * Each suspends until the body is converted, and all but the location call take their address from
 * the caller through @Url.
 */
package com.brinotix.common.framework.api.services

import com.brinotix.common.framework.api.request.VideoRecommendationsBody
import com.brinotix.common.framework.api.request.WebViewTokenBody
import com.brinotix.common.framework.api.response.LocationApiResponse
import com.brinotix.common.framework.api.response.MeteringTokenResponse
import com.brinotix.common.framework.api.response.VideoRecommendationsResponse
import com.brinotix.common.framework.api.response.WebViewTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MiscApi {
    @GET
    suspend fun getText(@Url url: String): String

    @GET
    suspend fun getHeaderMap(@Url url: String): Map<String, String>

    // Requests the service's base URL itself
    @GET(".")
    suspend fun getLocation(): LocationApiResponse

    /**
     * A response with no body, such as HTTP 204, yields null here instead of throwing as a
     * non-null return type would.
     */
    @POST
    suspend fun postWebViewToken(@Url url: String, @Body token: WebViewTokenBody): WebViewTokenResponse?

    @GET
    suspend fun getMeteringToken(@Url url: String): MeteringTokenResponse

    @POST
    suspend fun postVideoRecommendations(@Url url: String, @Body metadata: VideoRecommendationsBody): VideoRecommendationsResponse
}
