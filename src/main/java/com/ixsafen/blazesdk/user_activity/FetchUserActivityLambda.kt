/*
 * Reads the persisted user id from the preferences DataStore, decodes it from JSON with the shared
 * Gson, and requests that user's activity from the user-activity API. It returns null without any
 * request when no API service is set up. A missing or unreadable id still leads to a request, made
 * with an empty id.
 */
package com.ixsafen.blazesdk.user_activity

import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.ixsafen.blazesdk.datastore.KeyedPreferencesFlow
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.DataRetrievalFailedError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivity
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.first
import retrofit2.Response

/**
 * Fetches the user activity of the persisted user id
 */
internal class FetchUserActivityLambda {
    suspend operator fun invoke(): Response<UserActivity>? {
        val userActivityApiService = NetworkingHolder.userActivityApiService ?: return null

        var userId: String? = null
        DataStoreHandle.initialize()
        try {
            val key = stringPreferencesKey("blaze_data_store_blaze_user_id")

            // This is null when the DataStore is unavailable or the key has no value. first()
            // suspends until the flow emits.
            val persistedUserId =
                DataStoreHandle.dataStore?.data?.let { KeyedPreferencesFlow(it, key).first() }

            if (persistedUserId != null) {
                userId = DataStoreHandle.gson.fromJson(persistedUserId, String::class.java)
            }
        } catch (e: Exception) {
            // A malformed stored id is reported as a data retrieval failure, and any other
            // exception goes to the global catcher. In both cases the method goes on to the
            // request.
            if (e is JsonSyntaxException) {
                val error = DataRetrievalFailedError()
                error.exception = e
                ErrorReporter.report(error)
            } else {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        }
        // A null userId becomes an empty query value, for example when no id was ever stored.
        return userActivityApiService.getUserActivity(userId ?: "")
    }
}
