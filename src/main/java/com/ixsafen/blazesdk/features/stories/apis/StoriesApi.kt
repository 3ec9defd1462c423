/*
 * Declares Retrofit endpoints that fetch stories by a list of ids, by a label filter expression
 * with optional personalisation and ordering, or as one story by id. Each is a suspend call that
 * returns the whole Response with a nullable StoriesResponse body, and each carries
 * BlazeNetworkRequest with all three include flags set to true.
 */
package com.ixsafen.blazesdk.features.stories.apis

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface StoriesApi {
    /**
     * Ids is a single string, so the caller joins several ids itself. With encoded = true,
     * Retrofit adds the additionalParams keys and values as given, without percent-encoding them.
     */
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    @Keep
    @GET("Stories/ids")
    suspend fun getStoriesByIds(
        @Query("OrderType") orderType: String?,
        @Query("ShowLiveFirst") showLiveFirst: Boolean?,
        @Query("Ids") ids: String,
        @QueryMap(encoded = true) additionalParams: Map<String, String>,
    ): Response<StoriesResponse?>

    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    @Keep
    @GET("Stories")
    suspend fun getStoriesByLabel(
        @Query("MaxItems") maxItems: String?,
        @Query("labelsFilterExpression") labelsFilterExpression: String,
        @Query("labelsPriority") labelsPriority: String?,
        @Query("PersonalPlayers") personalPlayers: String?,
        @Query("PersonalTeams") personalTeams: String?,
        @Query("PersonalLabelFilterExpression") personalLabelFilterExpression: String?,
        @Query("PersonalLabelPriority") personalLabelPriority: String?,
        @Query("orderType") orderType: String?,
        @Query("ShowLiveFirst") showLiveFirst: Boolean?,
        @Query("Geo") geo: String?,
    ): Response<StoriesResponse?>

    /**
     * storyId fills the {id} path segment, and publishedOnly is left out of the URL when it is
     * null.
     */
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    @Keep
    @GET("Stories/{id}")
    suspend fun getStory(
        @Path("id") storyId: String,
        @Query("publishedOnly") publishedOnly: Boolean?,
    ): Response<StoriesResponse?>
}
