/*
 * Wraps a Retrofit service for moments: fetching by ids, by labels, the for-you and trending
 * recommendations, and setting a like. Each wrapper turns the SDK's data source or recommendation
 * type into query values and returns null, without a request, when the service could not be
 * created. Lists go as single joined strings, and live-first ordering goes as a boolean.
 */
package com.ixsafen.blazesdk.features.moments.apis

import androidx.annotation.Keep
import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.Response
import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Moments calls for a data source; null until the SDK's networking is initialised.
 */
internal class MomentsApi {
    /**
     * Created once per instance. It is null when NetworkingHolder cannot create it, and then every
     * call below returns null.
     */
    private val service: Service? = NetworkingHolder.create(Service::class.java)

    /**
     * Ids go as one comma-joined value, so ["a","b","c"] becomes "a,b,c". The order type is sent
     * by its enum name. ShowLiveFirst is true only for LiveFirst; otherwise false is sent rather
     * than left out.
     */
    suspend fun fetchIds(dataSource: BlazeDataSourceType.Ids): Response<MomentsResponse?>? =
        service?.getMomentsByIds(
            orderType = dataSource.orderType.name,
            showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
            ids = dataSource.ids.joinToString(","),
        )

    /**
     * maxItems goes as text, and labels are sent in their toString form. labelsPriority is joined
     * with semicolons, so ["x","y"] becomes "x;y". Retrofit leaves out query parameters whose
     * value is null.
     */
    suspend fun fetchLabels(dataSource: BlazeDataSourceType.Labels): Response<MomentsResponse?>? =
        service?.getMomentsByLabel(
            maxItems = dataSource.maxItems?.toString(),
            labelsFilterExpression = dataSource.labels.toString(),
            labelsPriority = dataSource.labelsPriority?.joinToString(";"),
            orderType = dataSource.orderType.name,
            showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
        )

    /**
     * Promoted ids are comma-joined; null leaves the parameter out.
     */
    suspend fun fetchForYou(type: BlazeRecommendationsType.ForYou): Response<MomentsResponse?>? =
        service?.getForYouMoments(promotedIds = type.promotedIds?.joinToString(","))

    suspend fun fetchTrending(type: BlazeRecommendationsType.Trending): Response<MomentsResponse?>? =
        service?.getTrendingMoments(promotedIds = type.promotedIds?.joinToString(","))

    /**
     * Returns the raw response. The flag travels as a query parameter on a PUT to the moment's
     * path.
     */
    suspend fun updateLike(momentId: String, isLiked: Boolean): Response<Unit?>? =
        service?.updateLike(momentId = momentId, isLiked = isLiked)

    interface Service {
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Moments/ids")
        suspend fun getMomentsByIds(
            @Query("OrderType") orderType: String?,
            @Query("ShowLiveFirst") showLiveFirst: Boolean?,
            @Query("Ids") ids: String,
        ): Response<MomentsResponse?>

        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Moments")
        suspend fun getMomentsByLabel(
            @Query("MaxItems") maxItems: String?,
            @Query("labelsFilterExpression") labelsFilterExpression: String,
            @Query("labelsPriority") labelsPriority: String?,
            @Query("orderType") orderType: String?,
            @Query("ShowLiveFirst") showLiveFirst: Boolean?,
        ): Response<MomentsResponse?>
    
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Moments/Recommendations/ForYou")
        suspend fun getForYouMoments(
            @Query("PromotedIds") promotedIds: String?,
        ): Response<MomentsResponse?>

        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Moments/Recommendations/Trending")
        suspend fun getTrendingMoments(
            @Query("PromotedIds") promotedIds: String?,
        ): Response<MomentsResponse?>

        // Unlike the reads, this request's annotation does not ask for experiments.
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @Keep
        @PUT("Moments/{id}/Like")
        suspend fun updateLike(
            @Path("id") momentId: String,
            @Query("IsLiked") isLiked: Boolean,
        ): Response<Unit?>
    }
}
