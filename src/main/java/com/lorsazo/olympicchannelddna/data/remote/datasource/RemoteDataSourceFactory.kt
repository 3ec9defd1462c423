/*
 * Builds a RemoteDataSource that serializes a Records batch with Gson and POSTs it synchronously
 * through OkHttp on the IO dispatcher. The answer, or the exception, is turned into a
 * NetworkResult, so callers branch on a value rather than catching exceptions.
 */
package com.lorsazo.olympicchannelddna.data.remote.datasource

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsazo.olympicchannelddna.data.db.TypeAwarePropertiesSerializer
import com.lorsazo.olympicchannelddna.data.remote.ApiError
import com.lorsazo.olympicchannelddna.data.remote.ApiSuccess
import com.lorsazo.olympicchannelddna.data.remote.Records
import com.lorsazo.olympicchannelddna.data.remote.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.Properties

/**
 * Makes the data source that posts batches of records as JSON to the collection server url.
 */
object RemoteDataSourceFactory {

    /**
     * Each call makes its own OkHttpClient, so two data sources never share a connection pool.
     */
    fun create(url: String): RemoteDataSource = OkHttpRemoteDataSource(url, OkHttpClient())

    private class OkHttpRemoteDataSource(
        private val url: String,
        private val client: OkHttpClient
    ) : RemoteDataSource {

        // Properties values are written through the type-aware serializer; every other type uses
        // Gson's default mapping.
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Properties::class.java, TypeAwarePropertiesSerializer.getInstance())
            .create()

        override suspend fun send(records: Records): NetworkResult = withContext(Dispatchers.IO) {
            try {
                val body = gson.toJson(records).toRequestBody("application/json; charset=utf-8".toMediaType())
                client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        // A 2xx body that is empty or is not ApiSuccess JSON falls back to the
                        // status code. For example, a 204 gives ApiSuccess("204").
                        NetworkResult.NetworkResultSuccess(
                            runCatching { gson.fromJson(text, ApiSuccess::class.java) }.getOrNull()
                                ?: ApiSuccess(response.code.toString())
                        )
                    } else {
                        // Errors use the same fallback. For example, a 503 with an HTML body gives
                        // ApiError("503", response.message).
                        NetworkResult.NetworkResultError(
                            response.code,
                            runCatching { gson.fromJson(text, ApiError::class.java) }.getOrNull()
                                ?: ApiError(response.code.toString(), response.message)
                        )
                    }
                }
            } catch (e: IOException) {
                // Connection, DNS and timeout problems arrive as IOException. Anything else, such
                // as a url that OkHttp cannot parse, lands in NetworkResultUnknown.
                NetworkResult.NetworkResultFailure(e)
            } catch (e: Exception) {
                NetworkResult.NetworkResultUnknown(e)
            }
        }
    }
}
