/*
 * Exposes the user-activity calls as suspend functions; each call builds its lambda object with
 * the request and invokes it at once.
 */
package com.ixsafen.blazesdk.networking

import com.ixsafen.blazesdk.user_activity.FetchUserActivityLambda
import com.ixsafen.blazesdk.user_activity.PostUserActivityLambda
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest

/** The user-activity calls of the SDK's API, each null while the API is not initialised. */
internal object BlazeNetworkClient {
    /**
     * Returns the object itself, so callers can write api.postUserActivity(...).
     */
    val api get() = this

    suspend fun postUserActivity(request: UserActivityRequest) = PostUserActivityLambda(request)()

    suspend fun fetchUserActivity() = FetchUserActivityLambda()()
}
