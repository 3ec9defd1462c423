/*
 * Sends Engage API calls as suspending functions. Each public method starts from
 * ApiRequestBuilder.duplicate of a lazily built request template, appends a path, and sets the
 * method, signing flag and any JSON body. It then runs the request through execute, which builds
 * an OkHttp client for that call, and parses the body with a Gson set up for block, condition and
 * color types. The cookie setting is read from configuration on each call, so the persistent
 * cookie jar is attached only while it is enabled. A missing response or body yields null.
 */
package tech.talvodor.blocks

import com.google.gson.GsonBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import tech.talvodor.engage.network.responses.AutoCreateResponse
import tech.talvodor.engage.network.responses.ConditionDeserializer
import tech.talvodor.engage.network.responses.ElementResponse
import tech.talvodor.engage.network.responses.EngageElementCondition
import tech.talvodor.engage.network.responses.SentResponse
import tech.talvodor.engage.network.responses.SuccessResponse
import java.util.concurrent.TimeUnit

class ApiClient(private val currentConfig: DefaultConfig, private val logger: EngageLogger) {
    /**
     * Lazy, so the jar is created on first use and takes the cookie flag as it is at that moment.
     */
    private val cookieJar = lazy { createCookieJar(this) }
    /**
     * The shared template; the shown code only reads it through duplicate, so the per-call url and
     * body changes apply to that result.
     */
    private val requestBuilder = lazy { createRequestBuilder(this) }
    // The Engage API; the `talvodor.engage.url` system property points it elsewhere (a local server).
    private val baseUrl = System.getProperty("talvodor.engage.url") ?: "https://api.service.example/api/v3"
    private val interceptors = mutableListOf<Interceptor>()
    /**
     * Every client built in execute comes from this one builder, so it inherits the 10-second
     * connect and read timeouts and retries on connection failure.
     */
    private val clientBuilder = OkHttpClient.Builder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
        interceptors.forEach { addInterceptor(it) }
    }
    /**
     * These deserializers apply wherever their types occur inside any response parsed here.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(BlockItem::class.java, BlockDeserializer())
        .registerTypeAdapter(EngageElementCondition::class.java, ConditionDeserializer())
        .registerTypeAdapter(ColorDefinition::class.java, ColorPaletteDefinitionDeserializer())
        .create()

    private fun createCookieJar(client: ApiClient): PersistentCookieJar {
        return PersistentCookieJar(cookiesEnabled = client.areCookiesEnabled(), logger = client.logger)
    }

    private fun createRequestBuilder(client: ApiClient): ApiRequestBuilder {
        // appId comes from the config value first and then from baseData; if both are missing or
        // not a String, the cast throws.
        return ApiRequestBuilder(
            client.currentConfig.get<String>("appId") ?: currentConfig.baseData["appId"] as String,
            client.baseUrl,
            "WyJUVWxKUTBscVFVNUNaMnR4YUd0cFJ6bDNNRUpCVVVWR1FVRlBRMEZuT0VGTlNVbERRMmRMUTBGblJVRjBhMU0zZVVsTlVHVnlhelFyVm1WSGNXVkRiakJpVjFwVVF6a3ZZMiIsIk1rNW5RV2d2WjFoWFJtNXBibmxXVVZSNU1sVkZUaTlqZWpCV1FVNHhSME5rVW5jNEsxaHNabXA1S3poYU9FMVZUMnB1UVZsWllrZDJNVU5QSzIxVGFVSkphalJ2VldoNFdEIiwiVkVaUzkyVEhoWU0yVnJURlJTWVVVMFFrOHJiMWxRZDFwWVRpODRMME5IZVd0eWFrbGFlWFUzUXk5T2FqWk1la3RLTUhWYVJYaHNkbWgwWnpWUFJ6TkdUbFl4WnpObWIwZEwiLCJBNE5YZElaV0ZtTVRGWmJGUjRjbWMyVlVKeU1HVldSR2xwVG5Cb2RHRTNSSEo1THpKWFNURlRSa2RXTkdORFZ6bFJhREJ4VnpGVFJ6aGlVVTE0VW1SRGJFRlNURkppVldGeiIsIlpaVjJ3eVUxSXZXVTVqTkZaWllXeFJXbkJ4VTJobFQweDJTbUY0VVVaUVlrRklaRk4zUlZCaE4ySXJkbkJRVVZoT01VTjVTMHR1ZDNCbGEyZGFjR1ZSYURRNFYwTjVUR0ZhIiwiUFFcdTAwM2RcdTAwM2QiLCJNVEo1SzFodlYzaHRNSEpIYXlzMVRWaFhVSGMzVjNGNmFrOUJkemh3ZG5JMWFVaGtVRVF5TWxkU1FqSjRkVFJzV1RVMVZtRkZUM1ZEU201UE9EZDNNVU16T1RSSlprMXRSaiIsIk5FaHNVMk5sVDFwWFV6UTJjbEZXVDFCdU4xVXlXRmt2YmxkaVJXbFZlazVQYmxjclYzTTRaa051SzNSblptSkRTbFZ1WjB0a05EQnFVbHBJVkVoR1EwNWFkRUpqUldoNE16IiwiZHFTVUo2TTNWUlptNDBUV0p3VTI1RlRGRXlWbWtyVUZsdmJHVjZObTF3VmxWV2JYSlZUa0Y0YUdFM1VXTnZhSGxtUW5jeVRFaDFhM1pPS3pCd1ZVRkZSVVZYYnpBelJYVngiLCJSMjFUY1UxM2RGaE9URFZNY2xwTFpIUTFWa1Z3WWs5TGVrWmljbWxaU0dFclJHaEtWSHBqVmk5b05sQkRiVEZ0TldkYU4wTjJOR1V4WWtoV09XTnNXazVJTms1V2FtOXlUVSIsIkpwUlM5eGExTmFiRzB5ZEhOTmNtcHhWbVUxTWl0cFRVdDNLMEZZUVZocWRuWkhZMUp5YlZsWVpsWkRaRFZWVFVOd1VEbFVhV3d3UVZWcFJESjVXa3BYYzBOQmQwVkJRVkU5IiwiTUNBMklERWdNeUEzSURFd0lESWdOQ0ExSURnZ09RXHUwMDNkXHUwMDNkIl0="
        ).apply {
            // Every request built from the template carries these three headers.
            headers = mutableMapOf(
                "Content-type" to "application/json",
                "Token" to "v5",
                "Platform" to "0"
            ).toHeaders()
        }
    }

    private fun areCookiesEnabled(): Boolean {
        // Precedence is the config value, then baseData, then false, so a missing setting turns
        // cookies off.
        return currentConfig.get<Boolean>("cookiesEnabled") ?: (currentConfig.baseData["cookiesEnabled"] as Boolean?) ?: false
    }

    private suspend fun execute(request: Request) = suspendCancellableCoroutine<Response?> { continuation ->
        if (areCookiesEnabled()) {
            // The jar is attached only when enabled; when cookies are off, the builder gets no jar
            // from this call.
            clientBuilder.cookieJar(cookieJar.value)
        }
        val client = clientBuilder.build()
        // The canceller is invoked with this call's client if the coroutine is cancelled before it
        // resumes.
        continuation.invokeOnCancellation(OkHttpCanceller(client)::invoke)
        // The request runs asynchronously, and ResponseCallback receives the continuation that the
        // suspended caller waits on.
        client.newCall(request).enqueue(ResponseCallback(continuation))
    }

    suspend fun submitForm(formData: Map<String, Any?>, signResponse: Boolean): SentResponse? {
        val response = gson.getAdapter(SentResponse::class.java)
        // A null response or null body returns null, while a body that Gson cannot parse throws
        // from fromJson.
        return execute(
            ApiRequestBuilder.duplicate(requestBuilder.value).apply {
                url += "/engage/form/submit"
                method = "POST"
                this.signRequests = signResponse
                jsonBody = JSONObject(formData)
            }.buildRequest()
        )?.body?.string()?.let(response::fromJson)
    }

    suspend fun getElement(elementId: String, signResponse: Boolean): ElementResponse? {
        val response = gson.getAdapter(ElementResponse::class.java)
        return execute(
            ApiRequestBuilder.duplicate(requestBuilder.value).apply {
                url += "/engage/element/$elementId"
                method = "GET"
                this.signRequests = signResponse
            }.buildRequest()
        )?.body?.string()?.let(response::fromJson)
    }

    suspend fun autoCreate(filters: List<Any?>?, signResponse: Boolean): AutoCreateResponse? {
        val response = gson.getAdapter(AutoCreateResponse::class.java)
        return execute(
            ApiRequestBuilder.duplicate(requestBuilder.value).apply {
                url += "/engage/elements"
                method = "POST"
                // A null filters argument is sent as an empty array, giving "filters": [].
                jsonBody = JSONObject("""
                {
                    "filters": ${JSONArray(filters ?: emptyList<Any?>())},
                    "url": "test",
                    "referrer": "test"
                }
            """.trimMargin())
                this.signRequests = signResponse
            }.buildRequest()
        )?.body?.string()?.let(response::fromJson)
    }

    suspend fun sendEvent(eventData: Map<String, Any?>, signResponse: Boolean): SuccessResponse? {
        val response = gson.getAdapter(SuccessResponse::class.java)
        return execute(
            ApiRequestBuilder.duplicate(requestBuilder.value).apply {
                url += "/engage/event"
                method = "POST"
                this.signRequests = signResponse
                jsonBody = JSONObject(eventData)
            }.buildRequest()
        )?.body?.string()?.let(response::fromJson)
    }
}
