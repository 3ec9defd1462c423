/*
 * Declares Retrofit GET endpoints for content data, each suspending until the response body is
 * converted into its typed result. Callers supply the full or relative URL and the headers on
 * every request, so no path or header is fixed here.
 */
package com.brinotix.common.framework.api.services

import com.android.app.framework.api.JsonResponse
import com.brinotix.common.framework.api.response.FeedResponse
import com.brinotix.common.framework.api.response.OVPTokenResponse
import com.brinotix.common.framework.api.response.PagedItemsResponse
import com.brinotix.common.framework.api.response.SectionResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ContentApi {

    @JsonResponse
    @GET
    suspend fun getFeed(@HeaderMap headers: Map<String, String>, @Url url: String): FeedResponse

    @JsonResponse
    @GET
    suspend fun getSection(@HeaderMap headers: Map<String, String>, @Url url: String): SectionResponse

    @JsonResponse
    @GET
    suspend fun getOvpToken(@HeaderMap headers: Map<String, String>, @Url url: String): OVPTokenResponse

    @JsonResponse
    @GET
    suspend fun getPagedItems(@HeaderMap headers: Map<String, String>, @Url url: String): PagedItemsResponse

    companion object{
        /**
         * Resolves to the interface's simple name, ContentApi, for use as a log tag.
         */
        val TAG: String = ContentApi::class.java.simpleName
    }
}
