/*
 * Turns any 404 into a 200 response whose body is an empty JSON object, logging the event through
 * CompositeLogger; all other responses pass through unchanged.
 */
package com.priritra.olympics.components.core.api.interceptor

import com.priritra.olympics.components.core.util.log.CompositeLogger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class Error404Interceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 404) {
            CompositeLogger.error(
                "Error404Interceptor",
                "Intercepted 404 response"
            )
            val body = "{}"
                .toResponseBody("application/json".toMediaTypeOrNull())
            // newBuilder keeps the original headers and message; only the request, body and code
            // are replaced.
            return response.newBuilder()
                .request(chain.request())
                .body(body)
                .code(200)
                .build()
        }
        return response
    }
}
