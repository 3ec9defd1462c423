/*
 * Builds one OkHttp client and one Retrofit instance once an API key and base URL are given, and
 * creates the SDK's service interfaces from that instance. Every request passes through an
 * interceptor that reads the BlazeNetworkRequest annotation on the Retrofit method being invoked
 * and appends ApiKey and ClientPlatform query parameters when its flags ask for them. Until init
 * runs, every service field and create return null, so callers must handle null. Calling init
 * again replaces every service with one on the new client.
 */
package com.ixsafen.blazesdk.networking

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.ixsafen.blazesdk.app_configurations.models.AppConfigurationsDto
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.user_activity.UserActivityApi
import okhttp3.OkHttpClient
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The SDK's HTTP clients, built by [init] once the API key is known. Calls marked with
 * [BlazeNetworkRequest] get the API key and client platform added as query parameters. [baseUrl]
 * is where the SDK's API is served (a setting; the app's resources give the default).
 */
internal object NetworkingHolder {

    var baseUrl: String? = null

    private var retrofit: Retrofit? = null

    var sdkApi: SdkApi? = null
        private set

    var analyticsApi: AnalyticsApi? = null
        private set

    var loggerApi: LoggerApi? = null
        private set

    var userActivityApiService: UserActivityApi? = null
        private set

    fun init(apiKey: String, baseUrl: String) {
        this.baseUrl = baseUrl
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Retrofit tags each request with its Invocation, which gives the interface method
                // and its annotation. A request made outside Retrofit, or through an unannotated
                // method, yields null, and then no parameter is added.
                val marks = request.tag(Invocation::class.java)?.method()?.getAnnotation(BlazeNetworkRequest::class.java)
                val url = request.url.newBuilder().apply {
                    // Example: an annotated GET of AppConfigurations goes out as
                    // AppConfigurations?ApiKey=…&ClientPlatform=Android, with the key captured
                    // when init was called.
                    if (marks?.includeApiKey == true) addQueryParameter("ApiKey", apiKey)
                    if (marks?.includeClientPlatform == true) addQueryParameter("ClientPlatform", "Android")
                }.build()
                // The request is rebuilt only to swap its URL; method, headers and body are
                // carried over unchanged.
                chain.proceed(request.newBuilder().url(url).build())
            }
            .build()
        // All services come from this one Retrofit instance, so they share the client, its
        // interceptor and the Gson converter.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .also { sdkApi = it.create(SdkApi::class.java) }
            .also { analyticsApi = it.create(AnalyticsApi::class.java) }
            .also { loggerApi = it.create(LoggerApi::class.java) }
            .also { userActivityApiService = it.create(UserActivityApi::class.java) }
    }

    /**
     * Creates any other service interface on the same client, or returns null before init.
     */
    fun <T> create(service: Class<T>): T? = retrofit?.create(service)

    interface SdkApi {
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @GET("AppConfigurations")
        suspend fun getAppConfigurations(): Response<AppConfigurationsDto>
    }

    /** The journaled analytics events, sent in bulk (paths, here and for the logs, written from the senders' names). */
    interface AnalyticsApi {
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @POST("Analytics/Track")
        suspend fun sendTrackEvents(@Body events: List<JsonObject>): Response<Unit>

        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @POST("Analytics/DoNotTrack")
        suspend fun sendDoNotTrackEvents(@Body events: List<JsonObject>): Response<Unit>
    }

    interface LoggerApi {
        @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true)
        @POST("Logs")
        suspend fun sendLogs(@Body logs: List<JsonObject>): Response<Unit>
    }
}
