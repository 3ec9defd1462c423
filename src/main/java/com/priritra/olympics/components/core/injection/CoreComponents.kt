/*
 * Lazily builds one Moshi and one OkHttp client that every API shares, and hands out a Retrofit
 * per base URL that reuses both. Nothing is built until first use, and both instances then live
 * for the process.
 */
package com.priritra.olympics.components.core.injection

import com.priritra.olympics.components.core.api.interceptor.CurlLoggerInterceptor
import com.priritra.olympics.components.core.api.interceptor.Error404Interceptor
import com.priritra.olympics.components.injection.ServiceLocator
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the pieces every API shares: one Moshi (the models carry their own adapters) and one
 * OkHttp client; each API gets a Retrofit for its own base URL, which comes from the config.
 */
object CoreComponents {

    val moshi: Moshi by lazy { Moshi.Builder().build() }

    /**
     * Built on the first apiClient call, so ServiceLocator.componentsConfig must be ready by then.
     * The log flag is read once at that moment. Error404Interceptor is added before the logger, so
     * it runs first on each request.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Error404Interceptor())
            .addInterceptor(
                CurlLoggerInterceptor.Builder()
                    .withEnabled(ServiceLocator.componentsConfig.isLogEnabled)
                    .withLogHeaders(true)
                    .withLogBody(true)
                    .withTag("OlympicsApi")
                    .build()
            )
            .build()
    }

    /**
     * Each call builds a new Retrofit around the shared client and Moshi. Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    fun apiClient(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
