/*
 * Suspending function object that fetches one widget by remote id, giving null when widgetsApi is
 * unset.
 */
package com.ixsafen.blazesdk.widgets.repos

import com.ixsafen.blazesdk.networking.NetworkingHolder
import retrofit2.Response

class FetchWidgetLambda(val remoteId: String) : suspend () -> Response<*>? {
    override suspend fun invoke(): Response<*>? =
        NetworkingHolder.widgetsApi?.fetchWidgetByRemoteId(remoteId)
}
