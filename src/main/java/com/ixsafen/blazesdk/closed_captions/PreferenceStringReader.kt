/*
 * Reads one string preference from each DataStore snapshot, JSON-decodes it and forwards it, or
 * forwards null when the key is absent or decoding fails.
 */
package com.ixsafen.blazesdk.closed_captions

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.DataRetrievalFailedError
import com.ixsafen.blazesdk.shared.services.ErrorReporter
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceStringReader(
    private val downstream: FlowCollector<String?>,
    private val key: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefString = value[stringPreferencesKey(key)]

        val parsedString = prefString?.let {
            try {
                // Gson parses the stored text as a JSON string, so "\"en\"" yields en.
                DataStoreHandle.gson.fromJson(it, String::class.java)
            } catch (e: Exception) {
                // Malformed JSON is reported as a retrieval failure carrying the cause; other
                // exceptions go to the global catcher.
                when (e) {
                    is JsonSyntaxException -> {
                        val error = DataRetrievalFailedError()
                        error.exception = e
                        ErrorReporter.report(error)
                    }
                    else -> BlazeSDK.globalThrowableCatcher(e, null)
                }
                // Every snapshot still produces one downstream emission, even on failure.
                null
            }
        }
        downstream.emit(parsedString)
    }
}
