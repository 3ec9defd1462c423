/*
 * Declares the Retrofit endpoints for user activity: a POST that uploads a request body, and a GET
 * that loads the activity for one user id.
 */
package com.ixsafen.blazesdk.user_activity

import androidx.annotation.Keep
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivity
import com.ixsafen.blazesdk.user_management.annotations.AuthNeeded
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface UserActivityApi {

    @BlazeNetworkRequest(includeExperiments = true, includeApiKey = true)
    @POST("UserActivity")
    @AuthNeeded
    @Keep
    suspend fun postUserActivity(@Body userActivityRequest: UserActivityRequest): Response<Unit>?

    @BlazeNetworkRequest(includeExperiments = true, includeApiKey = true)
    @GET("UserActivity")
    @AuthNeeded
    @Keep
    suspend fun getUserActivity(@Query("userId") userId: String): Response<UserActivity>?
}
