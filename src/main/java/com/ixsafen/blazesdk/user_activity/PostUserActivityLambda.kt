package com.ixsafen.blazesdk.user_activity

import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest
import retrofit2.Response

/**
 * A lambda that posts a user activity request to the server.
 */
internal class PostUserActivityLambda(private val request: UserActivityRequest) {
    /**
     * Invokes the lambda.
     *
     * @return The [Response] with the result of the request, or null when no api is available.
     */
    suspend operator fun invoke(): Response<Unit>? {
        // Null when no api service is set, so the request is never sent and no error is raised.
        return NetworkingHolder.userActivityApiService?.postUserActivity(request)
    }
}
