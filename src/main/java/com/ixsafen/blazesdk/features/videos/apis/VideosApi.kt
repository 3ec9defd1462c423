/*
 * Wraps a Retrofit service that lists videos by ids or by labels and sets a video's like. The
 * service is created once per VideosApi instance; when NetworkingHolder yields none, every method
 * returns null without a request. The BlazeNetworkRequest annotation on each call selects the
 * common parameters added to it, and the like call leaves out experiments.
 */
package com.ixsafen.blazesdk.features.videos.apis

import androidx.annotation.Keep
import com.ixsafen.blazesdk.data_source.BlazeAdvancedOrderType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.responses.VideosResponse
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Videos calls for a data source; null until the SDK's networking is initialised.
 */
internal class VideosApi {
    private val service: Service? = NetworkingHolder.create(Service::class.java)

    /**
     * Ids are joined with ',', the order type is sent by its enum name, and showLiveFirst is true
     * only for LiveFirst.
     */
    suspend fun getVideos(dataSource: BlazeDataSourceType.Ids): Response<VideosResponse?>? =
        service?.getVideosByIds(
            orderType = dataSource.orderType.name,
            showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
            ids = dataSource.ids.joinToString(","),
        )

    suspend fun getVideos(dataSource: BlazeDataSourceType.Labels): Response<VideosResponse?>? =
        service?.getVideosByLabel(
            maxItems = dataSource.maxItems?.toString(),
            labelsFilterExpression = dataSource.labels.toString(),
            labelsPriority = dataSource.labelsPriority?.joinToString(";"),
            orderType = dataSource.orderType.name,
            showLiveFirst = dataSource.advancedOrderType == BlazeAdvancedOrderType.LiveFirst,
        )

    /**
     * Sends a PUT to Videos/{id}/Like with IsLiked as a query; Retrofit encodes the id into the
     * path.
     */
    suspend fun updateLike(videoId: String, isLiked: Boolean): Response<Unit?>? =
        service?.updateLike(videoId = videoId, isLiked = isLiked)

    interface Service {
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Videos/ids")
        suspend fun getVideosByIds(
            @Query("OrderType") orderType: String?,
            @Query("ShowLiveFirst") showLiveFirst: Boolean?,
            @Query("Ids") ids: String,
        ): Response<VideosResponse?>

        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
        @Keep
        @GET("Videos")
        suspend fun getVideosByLabel(
            @Query("MaxItems") maxItems: String?,
            @Query("labelsFilterExpression") labelsFilterExpression: String,
            @Query("labelsPriority") labelsPriority: String?,
            @Query("orderType") orderType: String?,
            @Query("ShowLiveFirst") showLiveFirst: Boolean?,
        ): Response<VideosResponse?>

        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @Keep
        @PUT("Videos/{id}/Like")
        suspend fun updateLike(
            @Path("id") videoId: String,
            @Query("IsLiked") isLiked: Boolean,
        ): Response<Unit?>
    }
}
